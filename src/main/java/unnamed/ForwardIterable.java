/*
 * An abstract ByteString2 subtype whose iteration subclasses cannot change.
 */
package unnamed;

import java.util.Iterator;

public abstract class ForwardIterable extends ByteString2 {
    private static final long serialVersionUID = 1L;

    @Override
    public final Iterator iterator() {
        // Each call returns a new ElementIterator over this instance.
        return new ElementIterator(this);
    }
}
