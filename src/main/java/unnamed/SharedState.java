package unnamed;

import java.util.ArrayList;

/**
 * Exposes the flow of its DelegateState, alongside its own lock and item list.
 */
public final class SharedState {
    public int count;
    public boolean resolved;
    public final DelegateState delegate;
    public final ArrayList items;
    public final Object lock;

    public SharedState(StateScope scope, boolean enabled) {
        delegate = new DelegateState(scope, enabled);
        items = new ArrayList<>();
        lock = new Object();
    }

    public final Object getLock() {
        return lock;
    }

    public final ObservableState getFlow() {
        return delegate.flow;
    }
}
