/*
 * Shows a TextItem's name in the title of an item_text row, or getTitle() when the name is empty;
 * with a handler, the row reports clicks and long clicks.
 */
package app.localfiles;

import app.config2.TextItem;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class TextItemBinder extends ItemBinder<TextItem, ItemBinder.Holder> {
    public TextItemBinder(Function5 onItemAction) {
        super(R.layout.item_text, onItemAction);
    }

    @Override
    protected void bind(Holder holder, TextItem item) {
        holder.text(R.id.title, item.name.isEmpty() ? item.getTitle() : item.name);
    }
}
