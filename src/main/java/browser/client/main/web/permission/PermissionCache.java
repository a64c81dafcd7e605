package browser.client.main.web.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Web permissions the user granted, per owner (the browser screen) and per origin.
 */
public final class PermissionCache {
    private static final Map<Object, Map<String, HashSet<String>>> GRANTED = new WeakHashMap<>();

    private PermissionCache() {
    }

    /** The owner's map from origin to granted resources; created empty on first use. */
    public static synchronized Map<String, HashSet<String>> getGrantedMap(Object owner) {
        Map<String, HashSet<String>> map = GRANTED.get(owner);
        if (map == null) {
            map = new HashMap<>();
            GRANTED.put(owner, map);
        }
        return map;
    }

    /** Whether every resource was granted to origin before. */
    public static synchronized boolean isGranted(Object owner, String origin, String[] resources) {
        HashSet<String> granted = getGrantedMap(owner).get(origin);
        if (granted == null) {
            return false;
        }
        for (String resource : resources) {
            if (!granted.contains(resource)) {
                return false;
            }
        }
        return true;
    }
}
