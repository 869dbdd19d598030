/*
 * Wraps a Provider so its value is computed once and then cached. get reads the volatile instance
 * without a lock. Only while it still holds the UNINITIALIZED sentinel does it lock, call delegate
 * once, store the result and drop the delegate.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    // Static members that nothing in the tree references and that name classes no file declares: moved to DoubleCheckProviderCases.

    @Override
    public Object get() {
        Object current = instance;
        if (current != UNINITIALIZED) {
            return current;
        }
        // The value is read again under the lock because another thread may have stored it between
        // the first read and entering the monitor.
        synchronized (this) {
            current = instance;
            if (current == UNINITIALIZED) {
                current = delegate.get();
                Object existing = instance;
                if (existing != UNINITIALIZED && existing != current) {
                    throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning different results: "
                            + existing + " & " + current
                            + ". This is likely due to a circular dependency.");
                }
                instance = current;
                delegate = null;
            }
        }
        return current;
    }
}
