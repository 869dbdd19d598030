/*
 * A BaseSingleton2 subtype that holds one ArrayList passed to its constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedEntries extends BaseSingleton2 {
    public final ArrayList entries;

    public KeyedEntries(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
