/*
 * Sets a CategoryItem's title on an item_text row; with a null handler, its rows report no clicks.
 */
package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class CategoryBinder extends ItemBinder<CategoryItem, ItemBinder.Holder> {
    public CategoryBinder() {
        super(R.layout.item_text, null);
    }

    @Override
    protected void bind(Holder holder, CategoryItem item) {
        holder.text(R.id.title, item.title);
    }
}
