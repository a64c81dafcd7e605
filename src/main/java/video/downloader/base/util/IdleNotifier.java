package video.downloader.base.util;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners that the page parser has gone idle (nothing left to parse). */
public final class IdleNotifier {
    public static final IdleNotifier INSTANCE = new IdleNotifier();
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    private IdleNotifier() {
    }

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public final void notifyIdle() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
