/*
 * Picks the traversal on each iterator() call from the kind set by the chosen constructor, so each
 * call starts fresh over whatever data holds at that moment.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Kind 0 iterates a LinkedHashMap's values in insertion order; kind 1 iterates a primitive array.
 */
public final class ValueIterable implements Iterable {
    public final int kind;
    public Object data;

    public ValueIterable() {
        this.kind = 0;
    }

    public ValueIterable(Object data) {
        this.kind = 1;
        this.data = data;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.data;
                // The no-argument constructor leaves data null, giving an empty iterator until
                // data is assigned.
                if (linkedHashMap == null) {
                    return Collections.emptyIterator();
                }
                return linkedHashMap.values().iterator();
            default:
                return new PrimitiveArrayIterator(this);
        }
    }
}
