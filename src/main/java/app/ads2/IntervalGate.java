package app.ads2;

/**
 * Lets an action through at most once per gap (ms). Each pass and each record() restarts the gap.
 * Before the first pass or record the gap runs from the gate's creation, unless readyAtStart lets
 * the first try through at once.
 */
public final class IntervalGate {
    /** The gap in ms, read on each check so it follows the config. */
    private final java.util.function.LongSupplier gap;
    public final String name;
    public boolean readyAtStart = true;
    private final long createdAt;
    private long lastTime;

    public IntervalGate(java.util.function.LongSupplier gap, String name) {
        this.gap = gap;
        this.name = name;
        this.createdAt = System.currentTimeMillis();
    }

    private synchronized long since() {
        if (lastTime > 0) {
            return lastTime;
        }
        return readyAtStart ? Long.MIN_VALUE / 2 : createdAt;
    }

    /** Milliseconds since the last pass or record (or since creation). */
    public synchronized long currentGap() {
        return System.currentTimeMillis() - since();
    }

    /** True, and the gap restarts, when at least gap ms have passed. */
    public synchronized boolean tryPass() {
        if (currentGap() >= gap.getAsLong()) {
            record();
            return true;
        }
        return false;
    }

    public synchronized void record() {
        lastTime = System.currentTimeMillis();
    }
}
