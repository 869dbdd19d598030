/*
 * Exposes BaseAdapter2.emptySet under the static type of a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {
    public static Set<int[]> emptyIntArraySet() {
        return BaseAdapter2.emptySet();
    }
}
