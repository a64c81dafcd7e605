/*
 * Shows a YES/NO dialog asking whether to open an activity, using the pair held in the
 * LaunchRequest: the first element is the title text and the second is the icon. Choosing YES is
 * handled by DialogClickListener, which starts the request's intent. Nothing happens when the pair
 * is null.
 */
package app.ads2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final LaunchRequest holder;

    public ShowDialogAction(LaunchRequest launchRequest) {
        super(0);
        this.holder = launchRequest;
    }

    @Override
    public Object invoke() {
        Pair target = (Pair) this.holder.data.element;
        if (target != null) {
            // The request is counted in analytics before the dialog is built, so it is recorded
            // even if the activity is finishing and the dialog is never shown.
            Analytics.record$default(Analytics.INSTANCE, "openActivity", String.valueOf(target.getFirst()), false, 4);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.context);
            StringBuilder sb = new StringBuilder();
            sb.append("OPEN ");
            sb.append((String) target.getFirst());
            sb.append(" ?");
            builder.setTitle(sb.toString());
            builder.setIcon((Drawable) target.getSecond());
            CharSequence[] charSequenceArr = {"YES", "NO"};
            DialogClickListener listener = new DialogClickListener(this, target);
            builder.setItems(charSequenceArr, listener);
            // The factory may return null, and in that case the dialog keeps its default layout.
            ViewGroup viewGroup = (ViewGroup) DialogHelper.Companion.getFactory().invoke(this.holder.activity, false);
            if (viewGroup != null) {
                builder.setView(viewGroup);
            }
            Dialog dialog = builder.create();
            // If the activity is finishing, the dialog is still created but is not shown.
            if (!this.holder.activity.isFinishing()) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
