/*
 * Live reversed view over another list: view element i is delegate element size-1-i. Every write
 * goes straight to the delegate, so a change on either side shows in the other. Position indexes,
 * used by add, the iterators and sublists, map to size-index instead, because they point between
 * elements rather than at them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList2 extends AbstractList {
   public final List delegate;

   public ReversedList2(List delegate) {
      // throws if the list is null
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final void add(int index, Object element) {
      // The insertion point is mirrored with reverseIndex. On a 3-element list, view index 0
      // becomes delegate index 3, which appends at the delegate's end, the front of the view.
      this.delegate.add(this.reverseIndex(index), element);
   }

   public final List getDelegate() {
      return this.delegate;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final Object get(int index) {
      List list = this.delegate;
      int size = list.size();
      com.google.common.base.Preconditions.checkElementIndex(index, size);
      // Example: with size 4, index 1 reads delegate index 2, while index 4 makes
      // checkElementIndex throw IndexOutOfBoundsException.
      return list.get(size - 1 - index);
   }

   public final int reverseIndex(int index) {
      int size = this.delegate.size();
      com.google.common.base.Preconditions.checkPositionIndex(index, size);
      // Maps a position, not an element, so 0..size inclusive is valid. With size 4, index 0 gives
      // 4 and index 4 gives 0.
      return size - index;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final ListIterator listIterator(int index) {
      int position = this.reverseIndex(index);
      // The delegate's iterator starts at the mirrored position and is passed to yt7 together with
      // this view.
      return new yt7(this, this.delegate.listIterator(position));
   }

   @Override
   public final Object remove(int index) {
      List list = this.delegate;
      int size = list.size();
      com.google.common.base.Preconditions.checkElementIndex(index, size);
      return list.remove(size - 1 - index);
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      // Clearing the reversed sublist removes the mirrored range from the delegate.
      this.subList(fromIndex, toIndex).clear();
   }

   @Override
   public final Object set(int index, Object element) {
      List list = this.delegate;
      int size = list.size();
      com.google.common.base.Preconditions.checkElementIndex(index, size);
      return list.set(size - 1 - index, element);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      List list = this.delegate;
      com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
      // Bounds are checked against the view first, then the ends swap. On size 5, view range [1,3)
      // becomes delegate range [2,4), which is reversed again so its order matches this view.
      return com.google.common.collect.Lists.reverse(list.subList(this.reverseIndex(toIndex), this.reverseIndex(fromIndex)));
   }
}
