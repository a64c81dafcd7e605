package app.ads2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final LaunchRequest holder;

    public ShowDialogAction(LaunchRequest launchRequest) {
        super(0);
        this.holder = launchRequest;
    }

    @Override
    public Object invoke() {
        Pair gVar = (Pair) this.holder.data.element;
        // Without data, nothing is recorded or shown.
        if (gVar != null) {
            // Recorded before the dialog exists, so it counts even when the activity is finishing
            // and nothing is shown.
            Analytics.record$default(Analytics.INSTANCE, "openActivity", String.valueOf(gVar.getFirst()), false, 4);
            h2.b.k.o builder = new h2.b.k.o(this.holder.context);
            StringBuilder sb = new StringBuilder();
            sb.append("OPEN ");
            sb.append((String) gVar.getFirst());
            sb.append(" ?");
            builder.a.f = sb.toString();
            builder.a.d = (Drawable) gVar.getSecond();
            CharSequence[] charSequenceArr = {"YES", "NO"};
            DialogClickListener listener = new DialogClickListener(this, gVar);
            h2.b.k.l lVar = builder.a;
            lVar.v = charSequenceArr;
            lVar.x = listener;
            // The factory may return null; then the builder keeps its defaults.
            ViewGroup viewGroup = (ViewGroup) DialogHelper.Companion.getFactory().invoke(this.holder.activity, false);
            if (viewGroup != null) {
                h2.b.k.l lVar2 = builder.a;
                lVar2.z = viewGroup;
                lVar2.y = 0;
                lVar2.E = false;
            }
            Dialog dialog = builder.a();
            // The dialog is always built, but it is shown only while the activity isn't finishing.
            if (!this.holder.activity.isFinishing()) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
