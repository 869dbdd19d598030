/*
 * Keeps the last reported AppException and two lists of listeners, and gives subclasses the notify
 * methods that pass events on to them. It is itself a StateListener, so it can be registered on
 * another source: each state change it receives is saved as the current result and forwarded to
 * its own state listeners. Subclasses call clearResult when fresh data arrives and
 * notifyDataChanged after storing it, so hasResult reads true only while an error is unresolved.
 */
package app.presenter;

import app.error.AppException;
import util.ObserverList;

public abstract class BaseDataSource implements StateListener {
    private AppException result;
    private ObserverList<StateListener> stateListeners = new ObserverList<>();
    private ObserverList<DataChangeListener> dataListeners = new ObserverList<>();

    public BaseDataSource() {
    }

    public abstract boolean hasData();

    /**
     * Saves before forwarding, so a listener that calls getResult or hasResult during the callback
     * already sees the new value.
     */
    @Override
    public void onStateChanged(AppException result) {
        // save last result
        this.result = result;
        notifyStateChanged(result);
    }

    protected void clearResult() {
        // clear result
        this.result = null;
    }

    /**
     * Check if this data source has a result
     */
    public boolean hasResult() {
        // PagedDataSource checks this to hold back next-page loads until retryLoad or new data
        // clears the result.
        return result != null;
    }

    public AppException getResult() {
        return result;
    }

    public final void addDataListener(DataChangeListener listener) {
        if (dataListeners != null) {
            dataListeners.add(listener);
        }
    }

    public final void addStateListener(StateListener listener) {
        if (stateListeners != null) {
            stateListeners.add(listener);
        }
    }

    public final void removeDataListener(DataChangeListener listener) {
        if (dataListeners != null) {
            dataListeners.remove(listener);
        }
    }

    public final void removeStateListener(StateListener listener) {
        if (stateListeners != null) {
            stateListeners.remove(listener);
        }
    }

    public final void clearListeners() {
        if (dataListeners != null) {
            dataListeners.clear();
        }
        if (stateListeners != null) {
            stateListeners.clear();
        }
    }

    /**
     * Listeners are called directly in this loop, on the thread that called this method.
     */
    protected void notifyDataChanged() {
        if (dataListeners != null) {
            for (DataChangeListener listener : dataListeners) {
                listener.onDataChanged();
            }
        }
    }

    protected void notifyStateChanged(AppException result) {
        if (stateListeners != null) {
            for (StateListener listener : stateListeners) {
                listener.onStateChanged(result);
            }
        }
    }
}
