// Stands in for androidx.appcompat.app.AlertController.AlertParams under its shortened field names.
package h2.b.k;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class l {
    /** Icon. */
    public Drawable d;
    /** Title. */
    public CharSequence f;
    /** Message. */
    public CharSequence h;
    /** Positive button text. */
    public CharSequence i;
    /** Positive button listener. */
    public DialogInterface.OnClickListener k;
    /** Cancelable. */
    public boolean r = true;
    /** List items. */
    public CharSequence[] v;
    /** Listener of the list items. */
    public DialogInterface.OnClickListener x;
    /** Layout resource of the custom view (0: none). */
    public int y;
    /** Custom view. */
    public View z;
    /** Whether the custom view's spacing was given. */
    public boolean E;
}
