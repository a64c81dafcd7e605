package app.downloader.ui.items;

import kotlin.jvm.functions.Function5;

/** Ad cell of the grid; same as NativeAdBinder, registered for NativeGridAdSlot. */
public final class NativeGridAdBinder extends NativeAdBinder {
    public NativeGridAdBinder(Function5 onItemAction) {
        super(onItemAction);
    }
}
