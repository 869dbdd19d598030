/*
 * Iterator adapter over Map.Entry elements that yields each entry's value through
 * TransformingIterator's transform hook.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator
extends TransformingIterator {

    public EntryValueIterator(Iterator iterator, int n) {
        super(iterator, n);
    }

    @Override
    public final Object transform(Object object) {
        return ((Map.Entry)object).getValue();
    }
}
