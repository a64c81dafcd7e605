// Stands in for the browser module's view extension helpers under the short name f2.a.a.b: a(view, visible) shows
// the view or takes it out of the layout.
package f2.a.a;

import android.view.View;

public final class b {
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
