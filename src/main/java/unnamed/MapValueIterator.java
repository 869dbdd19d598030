/*
 * Iterator adapter over Map.Entry elements whose extract override returns each entry's value; the
 * iterator and int go straight to TransformingIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator
extends TransformingIterator {

    public MapValueIterator(Iterator iterator, int n) {
        super(iterator, n);
    }

    @Override
    public final Object extract(Object object) {
        return ((Map.Entry)object).getValue();
    }
}
