/*
 * Shows a LocalFileItem in the item_file layout with its name and formatted size.
 */
package app.localfiles;

import android.text.format.Formatter;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A local file: name, size and the menu button. */
public final class LocalFileBinder extends ItemBinder<LocalFileItem, ItemBinder.Holder> {
    public LocalFileBinder(Function5 onItemAction) {
        super(R.layout.item_file, onItemAction);
    }

    @Override
    protected void bind(Holder holder, LocalFileItem item) {
        holder.text(R.id.title, item.file.getName());
        // A file that no longer exists has length 0, so its size reads as zero.
        holder.text(R.id.info, Formatter.formatFileSize(holder.itemView.getContext(), item.file.length()));
        // Cover and menu taps reach the handler with that child view.
        clickable(holder, item, R.id.cover, R.id.btn_menu);
    }
}
