package app.downloader.ui.items;

import app.config2.ItemState;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A folder or "more" group: label, number of files, and an arrow that shows whether it is open. */
public final class ItemStateBinder extends ItemBinder<ItemState, ItemBinder.Holder> {
    public ItemStateBinder(Function5 onItemAction) {
        super(R.layout.item_group, onItemAction);
    }

    @Override
    protected void bind(Holder holder, ItemState item) {
        holder.text(R.id.title, item.label);
        holder.text(R.id.info, String.valueOf(item.items.size()));
        holder.icon(R.id.icon, item.enabled ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
