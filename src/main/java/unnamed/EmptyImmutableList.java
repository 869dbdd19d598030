/*
 * A read-only list whose size, copy count and internal range are all fixed at zero, whatever array
 * it is built with. The shared EMPTY instance uses a zero-length array, and internalArray hands
 * back that same array.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends ReadOnlyList {
  public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0]);

  public final transient Object[] elements;

  public EmptyImmutableList(Object[] elements) {
    this.elements = elements;
  }

  @Override
  public final int copyInto(Object[] destination) {
    // The length argument is zero, so no element is copied; the method always reports zero copied.
    System.arraycopy(this.elements, 0, destination, 0, 0);
    return 0;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, 0);
    Object element = this.elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return 0;
  }
}
