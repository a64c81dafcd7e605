package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** A file of the next-videos list: one full-width row. */
public final class PlayListFileBinder extends FileEntityBinder {
    public PlayListFileBinder(Function5 onItemAction) {
        super(R.layout.item_play_list_file, onItemAction);
    }
}
