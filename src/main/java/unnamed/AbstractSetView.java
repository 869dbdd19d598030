/*
 * Gives set views value equality: another Set is equal when it has the same size and this view
 * contains all of its elements. A NullPointerException or ClassCastException thrown during the
 * comparison gives false rather than propagating.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetView extends BaseCollection implements Set {
    public static final int INITIAL_VALUE = 0;
    public transient SetListView entrySetView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containment in one direction are enough for sets; for example,
                // sizes 3 and 3 with all 3 contained give true.
                if (set.size() == size()) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // Sets that cannot be compared are treated as not equal
            }
        }
        return false;
    }
}
