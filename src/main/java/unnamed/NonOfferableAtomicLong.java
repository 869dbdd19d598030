/*
 * An AtomicLong base that implements CombinedContract, where every offer call throws
 * UnsupportedOperationException; subclasses cannot override this because offer is final.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NonOfferableAtomicLong extends AtomicLong implements CombinedContract {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
