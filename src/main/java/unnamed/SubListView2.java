/*
 * Read-only window onto a source list that shifts every index by offset and hands out the source's
 * backing array rather than a copy.
 */
package unnamed;

// Vista de un rango [offset, offset + length) de otra lista inmutable
public final class SubListView2 extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

  public SubListView2(ImmutableList source, int offset, int length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length);
    return source.get(index + offset);
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, length);
    // Bounds are checked against this view before shifting, so the sub-list is built by the source
    // itself.
    return source.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int internalArrayStart() {
    return source.internalArrayStart() + offset;
  }

  @Override
  public final int internalArrayEnd() {
    // A view at offset 2 of length 3 over a source starting at 0 spans array slots 2 up to 5,
    // exclusive.
    return source.internalArrayStart() + offset + length;
  }

  @Override
  public final Object[] internalArray() {
    return source.internalArray();
  }
}
