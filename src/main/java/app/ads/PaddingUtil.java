/*
 * Right-pads a string with underscores up to a total length; loading this class first runs
 * Analytics.tracker.init().
 */
package app.ads;

import app.ads2.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingUtil {
    public static final PaddingUtil INSTANCE = new PaddingUtil();

    static {
        Analytics.tracker.init();
    }

    public final String padWithUnderscore(String value, int totalLength) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
        // A value already that long or longer gives d of zero or less and nothing is added; "ab"
        // with 5 gives "ab___".
        int d = totalLength - value.length();
        for (int i = 0; i < d; i++) {
            value = value + "_";
        }
        return value;
    }
}
