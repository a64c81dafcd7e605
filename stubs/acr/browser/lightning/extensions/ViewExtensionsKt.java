// Stands in for the browser module's view extensions (acr.browser.lightning.extensions.ViewExtensionsKt):
// setVisibleOrGone(view, visible) shows the view or takes it out of the layout.
package acr.browser.lightning.extensions;

import android.view.View;

public final class ViewExtensionsKt {
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
