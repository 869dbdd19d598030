/*
 * Iterates the entries of a segmented map, scanning each segment's bucket table in turn and moving
 * along entries with acquire. advanceToNext fills nextValue lazily, so hasNext and next share it
 * and repeated hasNext calls skip nothing. remove deletes the key of the last returned entry
 * through the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReferenceIterator implements Iterator {
  public final SegmentedConcurrentMap map;
  public int segmentIndex;
  public ReferenceHolder[] buckets;
  public int bucketIndex;
  public ReferenceHolder currentEntry;
  public MutableEntry nextValue;
  public MutableEntry lastReturned;

  public ReferenceIterator(SegmentedConcurrentMap map) {
    this.map = map;
    // Loads the first segment's table; with no segments, buckets stays null and the iterator is
    // empty from the start.
    nextSegment();
  }

  public final void nextSegment() {
    currentEntry = null;
    buckets = null;
    if (segmentIndex < map.segments.length) {
      buckets = map.segments[segmentIndex].table;
      ++segmentIndex;
    }
  }

  public final void advanceToNext() {
    while (true) {
      do {
        if ((nextValue != null)) {
          return;
        }

        if (currentEntry != null) {
          currentEntry = currentEntry.acquire();
        }
        // Scans buckets until a non-null head turns up, loading the next segment when a table runs
        // out; a null table after the last segment ends iteration.
        while (currentEntry == null) {
          if (buckets == null) {
            return;
          } if (bucketIndex >= buckets.length) {
            nextSegment();
            bucketIndex = 0;
          } else {
            currentEntry = buckets[bucketIndex++];
          }
        }
      } while (currentEntry == null);
      // An entry whose get returns null leaves nextValue empty, so the outer loop moves past it.
      nextValue = currentEntry.get();
    }
  }

  @Override
  public final boolean hasNext() {
    advanceToNext();
    return (nextValue != null);
  }

  @Override
  public final Object next() {
    advanceToNext();
    MutableEntry entry = nextValue;
    if (entry == null) {
      throw new NoSuchElementException();
    }
    lastReturned = entry;
    // Cleared so the next advance moves on from this entry.
    nextValue = null;
    return entry;
  }

  @Override
  public final void remove() {
    if (lastReturned == null) {
      throw new IllegalStateException("No element to remove");
    }
    map.remove(lastReturned.key);
  }
}
