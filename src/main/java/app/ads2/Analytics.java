package app.ads2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/**
 * Stand-in for the analytics backend: every event and log line goes to logcat and to the
 * in-memory list events (newest last), and nothing leaves the device.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final int MAX_EVENTS = 500;

    public static final Analytics INSTANCE = new Analytics();
    /** Events as "key=value" and log lines, oldest first. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile boolean enabled = true;

    public static final Tracker tracker = new Tracker("analytics");
    public static final Tracker executor = new Tracker("executor");

    private Analytics() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    private static void add(String line) {
        synchronized (events) {
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(line);
        }
    }

    public final void record(String key, String value, boolean immediately) {
        String line = key + "=" + value;
        add(line);
        Log.i(TAG, line);
    }

    /** Bit 4 of mask means immediately was omitted and becomes false. */
    public static void record$default(Analytics analytics, String key, String value, boolean immediately, int mask) {
        if ((mask & 4) != 0) {
            immediately = false;
        }
        analytics.record(key, value, immediately);
    }

    public final void recordMap(String key, Map<String, String> map, boolean immediately) {
        record(key, String.valueOf(map), immediately);
    }

    public final void logDebug(kotlin.jvm.functions.Function0<?> supplier) {
        Log.d(TAG, String.valueOf(supplier.invoke()));
    }

    public final void logInfo(kotlin.jvm.functions.Function0<?> supplier) {
        Log.i(TAG, String.valueOf(supplier.invoke()));
    }

    public final void logWarn(kotlin.jvm.functions.Function0<?> supplier) {
        Log.w(TAG, String.valueOf(supplier.invoke()));
    }

    /** Logs the supplier's text as an event of its own. */
    public final void track(kotlin.jvm.functions.Function0<?> supplier) {
        String line = String.valueOf(supplier.invoke());
        add(line);
        Log.i(TAG, line);
    }

    public static void log(kotlin.jvm.functions.Function0<?> supplier) {
        INSTANCE.logDebug(supplier);
    }

    public static void logEvent(String name, kotlin.Pair<String, ?>... params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (kotlin.Pair<String, ?> pair : params) {
            map.put(pair.getFirst(), String.valueOf(pair.getSecond()));
        }
        INSTANCE.recordMap(name, map, false);
    }

    /** The same calls for Java callers that hold short-named pairs. */
    public static final class Companion {
        private Companion() {
        }

        public static void logEvent(String name, Pair<?, ?>... params) {
            Map<String, String> map = new LinkedHashMap<>();
            for (Pair<?, ?> pair : params) {
                map.put(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
            }
            INSTANCE.recordMap(name, map, false);
        }

        public static void debug(kotlin.jvm.functions.Function0<?> supplier) {
            INSTANCE.logDebug(supplier);
        }
    }
}
