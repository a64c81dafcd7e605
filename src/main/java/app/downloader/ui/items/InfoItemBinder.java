/*
 * Puts an InfoItem's text into the title of an item_text row; as in Holder.text, a null or empty
 * text hides that view.
 */
package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class InfoItemBinder extends ItemBinder<InfoItem, ItemBinder.Holder> {
    public InfoItemBinder(Function5 onItemAction) {
        super(R.layout.item_text, onItemAction);
    }

    @Override
    protected void bind(Holder holder, InfoItem item) {
        holder.text(R.id.title, item.text);
    }
}
