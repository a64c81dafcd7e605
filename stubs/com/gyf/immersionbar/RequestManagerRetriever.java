// Stands in for ImmersionBar's RequestManagerRetriever (com.gyf.immersionbar.RequestManagerRetriever):
// getInstance(), get(fragment) = the fragment's bar (made once and kept while the fragment lives).
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public final class RequestManagerRetriever {
    private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    private final Map<Fragment, ImmersionBar> bars = new WeakHashMap<>();

    public static RequestManagerRetriever getInstance() {
        return INSTANCE;
    }

    public ImmersionBar get(Fragment fragment) {
        ImmersionBar bar = bars.get(fragment);
        if (bar == null) {
            bar = new ImmersionBar(fragment);
            bars.put(fragment, bar);
        }
        return bar;
    }
}
