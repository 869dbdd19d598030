package unnamed;

import app.presenter.BaseDataSource;
import app.presenter.PagedDataSource;

/**
 * One listener, chosen by kind: it pushes fresh items downstream.
 */
public final class DataChangeListener implements app.presenter.DataChangeListener {

    public final int kind;
    public final Object owner;
    public final BaseDataSource callback;

    public DataChangeListener(Object owner, BaseDataSource callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onDataChanged() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            // Kinds 0-4: only the other-version unnamed.HostViewModel built them; kind 5 only a left-out case file (for the realtime
            // recent-words manager, which nothing builds); moved to DataChangeListenerCases.
            case 6:
                DisposableObserverBridge observer = (DisposableObserverBridge) obj;
                PagedDataSource source2 = (PagedDataSource) callback;
                // Kind 6 and the default behave the same, pushing items only to an observer that
                // is not disposed.
                if (!observer.isDisposed()) {
                    observer.onNext(source2.getItems());
                    return;
                }
                return;
            default:
                DisposableObserverBridge observer2 = (DisposableObserverBridge) obj;
                PagedDataSource source3 = (PagedDataSource) callback;
                if (!observer2.isDisposed()) {
                    observer2.onNext(source3.getItems());
                    return;
                }
                return;
        }
    }
}
