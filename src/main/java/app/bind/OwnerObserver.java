/*
 * LiveData observer that pairs a SingleLiveEvent with a wrapped observer and sends every change
 * through SingleLiveEvent.dispatch with both, instead of straight to the wrapped observer.
 */
package app.bind;

import androidx.lifecycle.Observer;

public final class OwnerObserver implements Observer {

    public final SingleLiveEvent event;
    public final Observer observer;

    public OwnerObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent.dispatch(this.event, this.observer, obj);
    }
}
