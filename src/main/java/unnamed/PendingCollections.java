/*
 * ViewModel that holds six collections in MutableLiveData fields for observers to watch. Each add
 * method replaces the whole value of its field with the collection passed in and does not merge it
 * with what was there before. setValue must be called on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PendingCollections extends ViewModel {
    public final MutableLiveData pendingItems = new MutableLiveData();
    public final MutableLiveData retryItems = new MutableLiveData();
    public final MutableLiveData completedItems = new MutableLiveData();
    public final MutableLiveData mappedItems = new MutableLiveData();
    public final MutableLiveData archivedItems = new MutableLiveData();
    public final MutableLiveData pendingSets = new MutableLiveData();

    public final void addItems(ArrayList pending) {
        // LiveData keeps the reference passed in, so if the caller later changes this list,
        // observers are not told until setValue is called again.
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
