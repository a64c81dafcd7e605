// Stands in for androidx.appcompat.app.AlertDialog.Builder: a = its params, a() = create().
package h2.b.k;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;

public final class o {
    public final l a = new l();
    private final Context context;

    public o(Context context) {
        this.context = context;
    }

    /** Builds the dialog from the params: appcompat's AlertDialog under an AppCompat theme, else the platform one. */
    public Dialog a() {
        if (hasAppCompatTheme()) {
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
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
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

    private boolean hasAppCompatTheme() {
        TypedArray attributes = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            return attributes.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar);
        } finally {
            attributes.recycle();
        }
    }
}
