/*
 * Contract for a store of StoreEntry items that can be looked up by time, filled in bulk, pruned
 * and cleared, and that reports its size, position and state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface PlaylistStore {
    int size();

    boolean offer(StoreEntry entry);

    ArrayList getItems(long time);

    int indexOf(long time);

    void putAll(ArrayList items);

    int position();

    StoreState getState();

    void removeAll(Collection items);

    void clear();
}
