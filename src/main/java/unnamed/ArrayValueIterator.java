/*
 * Yields the values of a LinkedMap's entries array in order, using the TagIterator base for the
 * position, the modification check and the move to the next slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterator over the entries array of a {@link LinkedMap}. */
public final class ArrayValueIterator<V> extends TagIterator implements Iterator<V>, KMappedMarker {

  public ArrayValueIterator(LinkedMap map) {
    super(map);
  }

  @SuppressWarnings("unchecked")
  @Override
  public V next() {
    checkForModification();
    int i = position;
    if (i >= ((LinkedMap) map).size) {
      throw new NoSuchElementException();
    }
    position = i + 1;
    // Records the slot being returned, which the read below then uses as its index.
    expectedIndex = i;
    V value = (V) ((LinkedMap) map).entries[expectedIndex];
    advanceToNext();
    return value;
  }
}
