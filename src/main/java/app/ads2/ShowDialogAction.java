package app.ads2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogAction extends m2.v.c.j implements m2.v.b.a {
    public final LaunchRequest holder;

    public ShowDialogAction(LaunchRequest launchRequest) {
        super(0);
        this.holder = launchRequest;
    }

    @Override
    public Object invoke() {
        m2.g gVar = (m2.g) this.holder.data.a;
        // Without data, nothing is recorded or shown.
        if (gVar != null) {
            // Recorded before the dialog exists, so it counts even when the activity is finishing
            // and nothing is shown.
            Analytics.record$default(Analytics.INSTANCE, "openActivity", String.valueOf(gVar.a_3), false, 4);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.context);
            StringBuilder sb = new StringBuilder();
            sb.append("OPEN ");
            sb.append((String) gVar.a_3);
            sb.append(" ?");
            builder.setTitle(sb.toString());
            builder.setIcon((Drawable) gVar.b);
            CharSequence[] charSequenceArr = {"YES", "NO"};
            DialogClickListener listener = new DialogClickListener(this, gVar);
            builder.setItems(charSequenceArr, listener);
            // The factory may return null; then the builder keeps its defaults.
            ViewGroup viewGroup = (ViewGroup) DialogHelper.Companion.getFactory().a(this.holder.activity, false);
            if (viewGroup != null) {
                builder.setView(viewGroup);
            }
            Dialog dialog = builder.create();
            // The dialog is always built, but it is shown only while the activity isn't finishing.
            if (!this.holder.activity.isFinishing()) {
                dialog.show();
            }
        }
        return m2.p.a;
    }
}
