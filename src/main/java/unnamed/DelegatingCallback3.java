/*
 * Passes each a() input to the db currently held in a shared AtomicReference, and throws
 * IllegalStateException while that reference is still empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingCallback3 extends db {
    public final AtomicReference delegateRef;

    public DelegatingCallback3(AtomicReference delegateRef) {
        this.delegateRef = delegateRef;
    }

    @Override // unnamed.db
    public final void a(Object input) {
        // The reference is read on every call, so a delegate set later is picked up.
        db delegate = (db) this.delegateRef.get();
        if (delegate != null) {
            delegate.a(input);
            return;
        }
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
}
