package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** Section title; a click on its icon reaches the handler with the icon view. */
public final class HeaderItemBinder extends ItemBinder<HeaderItem, ItemBinder.Holder> {
    public HeaderItemBinder(Function5 onItemAction) {
        super(R.layout.item_header, onItemAction);
    }

    @Override
    protected void bind(Holder holder, HeaderItem item) {
        holder.text(R.id.title, item.title);
        holder.icon(R.id.icon, item.icon);
        clickable(holder, item, R.id.icon);
    }
}
