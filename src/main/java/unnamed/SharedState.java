package unnamed;

import java.util.ArrayList;

/**
 * Exposes the flow of its DelegateState as this source's flow, alongside its own lock and item
 * list.
 */
public final class SharedState implements StateSource {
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

    @Override
    public final Object getLock() {
        return lock;
    }

    @Override
    public final ObservableState getFlow() {
        return delegate.flow;
    }
}
