// Stands in for androidx.appcompat.app.AlertDialog under its shortened name (built directly by DialogHelper).
package h2.b.k;

import android.content.Context;

public class p extends androidx.appcompat.app.AlertDialog {
    public p(Context context) {
        super(context);
    }
}
