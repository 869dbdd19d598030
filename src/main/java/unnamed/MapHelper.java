package unnamed;

import java.util.HashMap;

/** Puts two keys of LayoutIdMap's table: the first with its boxed id, the second with its layout id. */
public final class MapHelper {
    private MapHelper() {
    }

    public static void putEntries(HashMap map, String firstKey, Integer firstId, int secondId, String secondKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }
}
