// Stands in for androidx.appcompat.app.AlertDialog.Builder: a = its params, a() = create().
package h2.b.k;

import android.app.Dialog;
import android.content.Context;

public final class o {
    public final l a = new l();
    private final Context context;

    public o(Context context) {
        this.context = context;
    }

    /** Builds the dialog from the params (appcompat's AlertDialog, so the context needs an AppCompat theme). */
    public Dialog a() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        if (a.d != null) builder.setIcon(a.d);
        if (a.f != null) builder.setTitle(a.f);
        if (a.h != null) builder.setMessage(a.h);
        if (a.i != null) builder.setPositiveButton(a.i, a.k);
        if (a.v != null) builder.setItems(a.v, a.x);
        if (a.z != null) builder.setView(a.z);
        else if (a.y != 0) builder.setView(a.y);
        builder.setCancelable(a.r);
        return builder.create();
    }
}
