package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Each add method hands the given collection to setValue as a whole. Nothing here merges it with
 * earlier values, so the last call per field wins.
 */
public class PendingCollections extends CloseableViewModel {
    public final MainThreadLiveData pendingItems = new MainThreadLiveData();
    public final MainThreadLiveData retryItems = new MainThreadLiveData();
    public final MainThreadLiveData completedItems = new MainThreadLiveData();
    public final MainThreadLiveData mappedItems = new MainThreadLiveData();
    public final MainThreadLiveData archivedItems = new MainThreadLiveData();
    public final MainThreadLiveData pendingSets = new MainThreadLiveData();

    public final void addItems(ArrayList pending) {
        pendingItems.setValue(pending);
    }

    public final void addSets(HashSet sets) {
        pendingSets.setValue(sets);
    }

    public final void addMap(HashMap map) {
        mappedItems.setValue(map);
    }

    public final void addArchived(ArrayList archived) {
        archivedItems.setValue(archived);
    }

    public final void addCompleted(ArrayList completed) {
        completedItems.setValue(completed);
    }

    public final void addRetry(ArrayList retry) {
        retryItems.setValue(retry);
    }
}
