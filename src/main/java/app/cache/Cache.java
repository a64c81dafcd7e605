/*
 * Keeps a bounded string map behind synchronized get, put and remove for shared use.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** An in-memory string cache holding at most maxEntries values (least recently used goes first). */
public final class Cache {
    private final LinkedHashMap<String, String> map;

    public Cache(final int maxEntries) {
        // Access order (true) makes a get move its key last; with maxEntries 2, put a, put b, get
        // a, put c drops b.
        this.map = new LinkedHashMap<String, String>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return size() > maxEntries;
            }
        };
    }

    public synchronized String get(String key) {
        return map.get(key);
    }

    public synchronized void put(String key, String value) {
        map.put(key, value);
    }

    public synchronized void remove(String key) {
        map.remove(key);
    }
}
