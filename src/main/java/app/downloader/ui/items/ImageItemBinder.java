/*
 * Shows an ImageItem as a settings row: its name, or getTitle() when the name is empty, and its
 * bitmap in the icon view.
 */
package app.downloader.ui.items;

import android.widget.ImageView;

import app.config2.ImageItem;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class ImageItemBinder extends ItemBinder<ImageItem, ItemBinder.Holder> {
    public ImageItemBinder(Function5 onItemAction) {
        super(R.layout.item_setting, onItemAction);
    }

    @Override
    protected void bind(Holder holder, ImageItem item) {
        holder.text(R.id.title, item.name.isEmpty() ? item.getTitle() : item.name);
        // The bitmap is set directly, because Holder.icon only takes drawable ids.
        ImageView icon = holder.itemView.findViewById(R.id.icon);
        icon.setImageBitmap(item.bitmap);
    }
}
