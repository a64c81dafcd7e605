// Stands in for ImmersionBar's RequestManagerRetriever under its short name i2.h.a.v: a() = getInstance(),
// a(fragment) = get(fragment), the fragment's bar (made once and kept while the fragment lives).
package i2.h.a;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public final class v {
    private static final v INSTANCE = new v();
    private final Map<Fragment, Bar> bars = new WeakHashMap<>();

    public static v a() {
        return INSTANCE;
    }

    public Bar a(Fragment fragment) {
        Bar bar = bars.get(fragment);
        if (bar == null) {
            bar = new Bar(fragment);
            bars.put(fragment, bar);
        }
        return bar;
    }

    /** The status-bar settings of one fragment; this stand-in keeps the owner and changes no window. */
    public static final class Bar {
        public final Fragment fragment;

        Bar(Fragment fragment) {
            this.fragment = fragment;
        }
    }
}
