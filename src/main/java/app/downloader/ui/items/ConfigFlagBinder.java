package app.downloader.ui.items;

import app.config2.ConfigFlag;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A settings entry: its icon is level and its title is the string named by its key. */
public final class ConfigFlagBinder extends ItemBinder<ConfigFlag, ItemBinder.Holder> {
    public ConfigFlagBinder(Function5 onItemAction) {
        super(R.layout.item_setting, onItemAction);
    }

    @Override
    protected void bind(Holder holder, ConfigFlag item) {
        holder.textNamed(R.id.title, item.configureKey);
        holder.icon(R.id.icon, item.getLevel());
    }
}
