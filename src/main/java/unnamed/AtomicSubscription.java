/*
 * Abstract base that keeps its counter state in the inherited AtomicInteger; offer is blocked and
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicSubscription extends AtomicInteger implements CombinedContract {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
