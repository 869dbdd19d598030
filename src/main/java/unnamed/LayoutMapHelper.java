package unnamed;

import java.util.HashMap;

/** Fills LayoutIdMap's table two layouts at a time: each "layout/<name>_0" key maps to its layout id. */
public final class LayoutMapHelper {
    private LayoutMapHelper() {
    }

    public static void putPair(int firstId, int secondId, String firstKey, String secondKey, HashMap map) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }
}
