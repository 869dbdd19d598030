package unnamed;

import util.ObserverList;

/**
 * Base of the loaders and requests: keeps the last error and tells its data and state listeners,
 * in the order they were added, on the calling thread.
 */
public abstract class LoaderHandle implements LoadStateObserver {
    public FlaggedBase lastError;
    public final ObserverList<DataChangeListener5> dataListeners = new ObserverList<>();
    public final ObserverList<LoadStateObserver> stateListeners = new ObserverList<>();

    public abstract boolean hasData();

    @Override
    public void onStateChanged(FlaggedBase state) {
        this.lastError = state;
        for (LoadStateObserver observer : stateListeners) {
            observer.onStateChanged(state);
        }
    }

    public final void notifyDataChanged() {
        for (DataChangeListener5 listener : dataListeners) {
            listener.onDataChanged();
        }
    }

    public final void addDataChangeListener(DataChangeListener5 listener) {
        dataListeners.add(listener);
    }

    public final void removeDataChangeListener(DataChangeListener5 listener) {
        dataListeners.remove(listener);
    }

    public final void addLoadStateObserver(LoadStateObserver observer) {
        stateListeners.add(observer);
    }

    public final void removeLoadStateObserver(LoadStateObserver observer) {
        stateListeners.remove(observer);
    }

    public final void setSuccessListener(DataChangeListener5 listener) {
        addDataChangeListener(listener);
    }

    public final void setErrorListener(LoadStateObserver observer) {
        addLoadStateObserver(observer);
    }

    /** Drops every listener, so nothing is told after its screen is gone. */
    public void release() {
        dataListeners.clear();
        stateListeners.clear();
    }
}
