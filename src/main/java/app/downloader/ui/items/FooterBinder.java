/*
 * Inflates item_footer for each FooterItem; nothing is bound, and the null handler leaves the row
 * without clicks.
 */
package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class FooterBinder extends ItemBinder<FooterItem, ItemBinder.Holder> {
    public FooterBinder() {
        super(R.layout.item_footer, null);
    }

    @Override
    protected void bind(Holder holder, FooterItem item) {
    }
}
