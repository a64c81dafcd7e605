/*
 * Wraps the shared Analytics object with a name prefix. Events are sent under keys of the form
 * prefix_key, and log messages are passed on as suppliers only while the enabled flag is set. The
 * flag is read from Analytics at construction and again on each init call, so a tracker built
 * before analytics was enabled stays silent until init runs. The remaining methods are aliases
 * that route to record, logDebug or logWarn.
 */
package app.ads2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DebugLogSupplier;

public final class Tracker {

    public String prefix;

    /**
     * A copy of Analytics.isEnabled; the log methods check this field instead of asking Analytics
     * each time.
     */
    public boolean enabled;

    public final void record(String str, String str2) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "key");
            throw null;
        } else if (str2 != null) {
            // For example, prefix "MediaScanner" and key "scan" give the event name
            // "MediaScanner_scan".
            Analytics.record$default(Analytics.INSTANCE, this.prefix + "_" + str, str2, false, 4);
        } else {
            Intrinsics.checkNotNullParameter(str2, "value");
            throw null;
        }
    }

    /**
     * When bit 2 is set in the mask, the value is replaced by an empty string before record runs.
     */
    public static void record$default(Tracker tracker, String str, String str2, int i) {
        if ((i & 2) != 0) {
            str2 = "";
        }

        tracker.record(str, str2);
    }

    public final void recordMap(String str, Map<String, String> map, boolean z) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "key");
            throw null;
        } else if (map != null) {
            Analytics.INSTANCE.recordMap(this.prefix + "_" + str, map, z);
        } else {
            Intrinsics.checkNotNullParameter(map, "value");
            throw null;
        }
    }

    /**
     * The same pattern applies here: when bit 4 is set in the mask, the flag is forced to false.
     */
    public static void recordMap$default(Tracker tracker, String str, Map map, boolean z, int i) {
        if ((i & 4) != 0) {
            z = false;
        }

        tracker.recordMap(str, map, z);
    }

    public final void logDebug(kotlin.jvm.functions.Function0<?> supplier) {
        if (supplier != null) {
            // record and recordMap ignore this flag; only the three log methods are gated by it.
            if (this.enabled) {
                // The supplier is wrapped rather than invoked here, so the message is not built by
                // this call.
                Analytics.INSTANCE.logDebug(new DebugLogSupplier(19, this, supplier));
            }
        } else {
            Intrinsics.checkNotNullParameter(supplier, "msg");
            throw null;
        }
    }

    public final void logInfo(kotlin.jvm.functions.Function0<?> supplier) {
        if (supplier != null) {
            if (this.enabled) {
                Analytics.INSTANCE.logInfo(new DebugLogSupplier(20, this, supplier));
            }
        } else {
            Intrinsics.checkNotNullParameter(supplier, "msg");
            throw null;
        }
    }

    public final void logWarn(kotlin.jvm.functions.Function0<?> supplier) {
        if (supplier != null) {
            if (this.enabled) {
                Analytics.INSTANCE.logWarn(new DebugLogSupplier(21, this, supplier));
            }
        } else {
            Intrinsics.checkNotNullParameter(supplier, "msg");
            throw null;
        }
    }

    public final void debug(kotlin.jvm.functions.Function0<?> supplier) {
        logDebug(supplier);
    }

    public final void log(kotlin.jvm.functions.Function0<?> supplier) {
        logDebug(supplier);
    }

    public final void error(kotlin.jvm.functions.Function0<?> supplier) {
        logWarn(supplier);
    }

    public final void logError(kotlin.jvm.functions.Function0<?> supplier) {
        logWarn(supplier);
    }

    public final void log(String key, String value) {
        record(key, value);
    }

    public final void logError(String key, String value) {
        // For example, logError("execute", null) records prefix_execute_error with an empty value,
        // because record rejects null.
        record(key + "_error", value == null ? "" : value);
    }

    public final void recordMap(String key) {
        record(key, "");
    }

    public final void recordMap(String key, String value) {
        record(key, value);
    }

    /** Runs the action at once; a failure is recorded, not thrown. */
    public final void execute(Runnable action) {
        try {
            // Exceptions are recorded under execute_error with their message. Throwables that are
            // not Exceptions still propagate.
            action.run();
        } catch (Exception e) {
            logError("execute", e.getMessage());
        }
    }

    /** Takes up whether Analytics is enabled now. */
    public final void init() {
        this.enabled = Analytics.INSTANCE.isEnabled();
    }

    public Tracker(String str) {
        if (str != null) {
            this.prefix = str;
            this.enabled = Analytics.INSTANCE.isEnabled();
            return;
        }
        Intrinsics.checkNotNullParameter(str, "mPreMsg");
        throw null;
    }
}
