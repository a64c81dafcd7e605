package app.downloader.ui.listener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Listeners that follow the download side's state. Registering one that is already there does
 * nothing; fire() runs each listener that is a function.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private final List<Object> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }

    public final synchronized void register(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void fire() {
        List<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Object listener : copy) {
            if (listener instanceof Function0) {
                ((Function0<?>) listener).invoke();
            }
        }
    }
}
