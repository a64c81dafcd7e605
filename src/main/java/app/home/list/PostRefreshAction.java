/*
 * Stored by LoadItemsAction as DownloaderDelegate's done action; when invoked, it posts a
 * UiActionRunnable wrapping itself to the home RecyclerView, so that work runs after showItems has
 * returned.
 */
package app.home.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.UiActionRunnable;

public final class PostRefreshAction extends Lambda implements Function0 {
    public final LoadItemsAction fragment;

    public PostRefreshAction(LoadItemsAction loader) {
        super(0);
        this.fragment = loader;
    }

    @Override
    public Object invoke() {
        this.fragment.fragment.getRecyclerView().post(new UiActionRunnable(7, this));
        return Unit.INSTANCE;
    }
}
