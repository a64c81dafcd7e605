package unnamed;

import com.tinypretty.downloader.room.FileEntity;

import app.home.list.PlayListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

/**
 * Row action of a play list page (kind 1): a click on a file row hands the file to the page's
 * onFileSelected listener; clicks on other rows do nothing.
 */
public final class PlayListItemAction extends Lambda implements Function5 {
    public final int kind;
    public final Object owner;

    public PlayListItemAction(int kind, Object owner) {
        super(5);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object binder, Object item, Object view, Object position, Object checked) {
        if (kind != 1) {
            throw null;
        }
        if (item instanceof FileEntity) {
            ((PlayListFragment) owner).onFileSelected.invoke((FileEntity) item);
        }
        return Unit.INSTANCE;
    }
}
