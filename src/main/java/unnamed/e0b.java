/*
 * Fans each RecyclerView adapter change out to all registered data observers, with one notify
 * method per kind of change. Each loop walks the list from the last observer to the first, so an
 * observer that unregisters itself during its callback does not shift the ones still to be called.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sends list change events to every RecyclerView.AdapterDataObserver registered through android.database.Observable.
 */
public final class e0b extends Observable<RecyclerView.AdapterDataObserver> {

    public final boolean hasObservers() {
        // mObservers is the list kept by android.database.Observable through registerObserver and
        // unregisterObserver.
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeMoved(int fromPosition, int toPosition) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            // Moves always report an item count of 1, so only single-item moves can be expressed
            // here.
            this.mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void notifyStateRestorationPolicyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            this.mObservers.get(i).onStateRestorationPolicyChanged();
        }
    }
}
