/*
 * Presents a map's entries as a set: membership asks the backing map for a value under the given
 * object, size is read from the map, and ordering, iteration and array copying are handed to the
 * prepared list.
 */
package unnamed;

public final class ImmutableMapEntries extends MapEntrySetBase {
  public final transient qr6 backingMap;
  public final transient ArrayBackedList2 delegateSet;

  public ImmutableMapEntries(qr6 backingMap,
      ArrayBackedList2 delegateSet) {
    this.backingMap = backingMap;
    this.delegateSet = delegateSet;
  }

  @Override public final boolean contains(Object object) {
    return backingMap.get(object) != null;
  }

  @Override public final ImmutableList2 delegateList() {
    return delegateSet;
  }

  @Override public final int copyIntoArray(int offset, Object[] sink) {
    return delegateSet.copyIntoArray(offset, sink);
  }

  @Override public final boolean isBackedByMap() {
    return true;
  }

  @Override public final ReadOnlyIterator readOnlyIterator() {
    return delegateSet.listIterator(0);
  }

  @Override public final int size() {
    // Size comes from the map rather than the list, and the cast requires the map to be an
    // ArrayBackedMap.
    return ((ArrayBackedMap) backingMap).size;
  }

  @Override public Object writeReplace() {
    return super.writeReplace();
  }
}
