/*
 * Shows a downloaded file's title, or its file name when the title is null or empty, and the size
 * of the file at its local path.
 */
package app.downloader.ui.items;

import android.text.format.Formatter;

import com.tinypretty.downloader.room.FileEntity;

import java.io.File;

import common.ext.FileEntityUtils;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A downloaded file: title, size, menu button; the grid cell's alignment follows var2. */
public class FileEntityBinder extends ItemBinder<FileEntity, ItemBinder.Holder> {
    public FileEntityBinder(Function5 onItemAction) {
        this(R.layout.item_file, onItemAction);
    }

    /**
     * Lets subclasses such as PlayListFileBinder bind the same fields into another layout.
     */
    protected FileEntityBinder(int layoutId, Function5 onItemAction) {
        super(layoutId, onItemAction);
    }

    @Override
    protected void bind(Holder holder, FileEntity item) {
        String title = item.getTitle();
        holder.text(R.id.title, title == null || title.isEmpty() ? item.getFilename() : title);
        File file = new File(FileEntityUtils.getLocalPath(item));
        // A missing file has length 0, so its row shows zero bytes.
        holder.text(R.id.info, Formatter.formatFileSize(holder.itemView.getContext(), file.length()));
        // Only a row whose root view has the id grid_padding gets var2 as its tag.
        if (holder.itemView.getId() == R.id.grid_padding) {
            holder.itemView.setTag(item.getVar2());
        }
        // Taps on the cover or the menu button reach the handler with that child as the view.
        clickable(holder, item, R.id.cover, R.id.btn_menu);
    }
}
