package app.downloader.ui.items;

import app.config2.ScreenConfig;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A switch-like setting: limit is the icon while it is on, offset while it is off. */
public final class ScreenConfigBinder extends ItemBinder<ScreenConfig, ItemBinder.Holder> {
    public ScreenConfigBinder(Function5 onItemAction) {
        super(R.layout.item_setting, onItemAction);
    }

    @Override
    protected void bind(Holder holder, ScreenConfig item) {
        holder.textNamed(R.id.title, item.title.isEmpty() ? item.configureKey : item.title);
        holder.icon(R.id.icon, item.getConfigure() ? item.limit : item.offset);
    }
}
