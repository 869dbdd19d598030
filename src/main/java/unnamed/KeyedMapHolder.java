/*
 * Pairs a fixed string key with a replaceable HashMap; getMap returns the held map itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class KeyedMapHolder {

    public final String key;
    public HashMap map;

    public KeyedMapHolder(String key, HashMap map) {
        this.key = key;
        this.map = map;
    }

    public final String getKey() {
        return this.key;
    }

    public final Map getMap() {
        return this.map;
    }

    public final void setMap(HashMap hashMap) {
        this.map = hashMap;
    }
}
