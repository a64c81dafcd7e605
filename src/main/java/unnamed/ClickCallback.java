package unnamed;

import android.app.Dialog;

import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config2.ItemState;
import app.downloader.ui.FileLoadTask;
import app.home.list.ConfirmClearAllAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 19 (FileLoadTask, list of picker directories): turns each directory into an ItemState
 * (label = folder name, items = its files as LocalFileItem rows, newest file time) on the loader's items; the loader
 * hands them on afterwards. Kind 21 (ConfirmClearAllAction, dialog): when clearing is done, the
 * waiting dialog is closed and the home list is loaded again.
 */
public final class ClickCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickCallback(int kind, Object owner, Object value) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19: {
                FileLoadTask task = (FileLoadTask) owner;
                for (Object element : (List) value) {
                    Directory directory = (Directory) element;
                    List files = directory.getFiles();
                    if (files == null || files.isEmpty()) {
                        continue;
                    }
                    ItemState state = new ItemState();
                    String name = directory.getName();
                    state.setLabel(name != null ? name : new File(directory.getPath()).getName());
                    // The home binds device files as LocalFileItem rows.
                    state.items = new ArrayList<Object>();
                    for (Object file : files) {
                        state.items.add(new app.localfiles.LocalFileItem(new File(((BaseFile) file).getPath())));
                    }
                    state.count = files.size();
                    long newest = 0L;
                    for (Object file : files) {
                        newest = Math.max(newest, ((BaseFile) file).getDate());
                    }
                    state.setTimestamp(newest);
                    task.owner.items.add(state);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Dialog dialog = (Dialog) value;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((ConfirmClearAllAction) owner).host.owner.refreshItems();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
