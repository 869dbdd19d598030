/*
 * Immutable set that stores its elements twice. The elements array keeps them in order for
 * iteration, copying and list views, and table is an open-addressed hash table probed with mask
 * for contains. The size and the set's hash code are fixed at construction and returned without
 * being recomputed.
 */
package unnamed;

public final class RegularImmutableSet extends ImmutableSet2 {
  public final transient Object[] elements;

  public final transient int hashCode;

  public final transient int mask;

  public final transient int size;

  public final transient Object[] table;

  public static final Object[] EMPTY_ARRAY = {};

  public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0,
      EMPTY_ARRAY, EMPTY_ARRAY);

  public RegularImmutableSet(int elementsHashCode, int tableMask, int size,
                      Object[] elements, Object[] table) {
    this.table = table;
    this.mask = tableMask;
    this.hashCode = elementsHashCode;
    this.size = size;
    this.elements = elements;
  }

  @Override
  public boolean contains(Object target) {
    if (target == null || table.length == 0) {
      return false;
    }
    // Open addressing: probe the hash table until a match or an empty slot
    for (int i = Analytics4.hashObject(target);; i++) {
      // Slot i & mask is tried, then the next slot, wrapping around. With mask 7 and a hash of 13,
      // slots 5, 6, 7 and 0 are tried in turn. The loop ends only at an equal element or a null
      // slot, so table needs at least one null.
      int index = i & mask;
      Object candidate = table[index];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override public int hashCode() {
    return hashCode;
  }

  /**
   * Copies the first size elements into dest starting at offset and returns the index just after
   * them; for example, offset 2 with size 3 returns 5.
   */
  @Override public int copyIntoArray(int offset, Object[] dest) {
    System.arraycopy(elements, 0, dest, offset, size);
    return offset + size;
  }

  @Override public Object[] internalArray() {
    return elements;
  }

  @Override public int internalArrayEnd() {
    return size;
  }

  @Override public int internalArrayStart() {
    return 0;
  }

  @Override public boolean isPartialArray() {
    return false;
  }

  @Override public ReadOnlyIterator iterator() {
    return list().listIterator(0);
  }

  @Override public int size() {
    return size;
  }

  @Override public Object writeReplace() {
    return super.writeReplace();
  }

  @Override
  public final ImmutableList2 asList() {
    return ImmutableList2.asImmutableList(size, elements);
  }
}
