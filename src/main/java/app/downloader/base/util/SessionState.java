package app.downloader.base.util;

/** When the home list last tagged its items, and how often that happened in this process. */
public final class SessionState {
    public static final SessionState instance = new SessionState();
    private long lastUpdate;
    private int updates;

    private SessionState() {
    }

    public final synchronized void update() {
        lastUpdate = System.currentTimeMillis();
        updates++;
    }

    public final synchronized long getLastUpdate() {
        return lastUpdate;
    }

    public final synchronized int getUpdates() {
        return updates;
    }
}
