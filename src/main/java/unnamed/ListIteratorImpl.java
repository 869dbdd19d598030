/*
 * Read-only ListIterator over an hkf list, driven by a single cursor index. The list size is read
 * once in the constructor, so hasNext ignores later size changes. next returns the element at the
 * cursor and then advances it. previous moves the cursor back first and then returns that element.
 * add, remove and set always throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIteratorImpl implements ListIterator, Iterator {
   public final int size;
   public int index;
   public final hkf list;

   public ListIteratorImpl(hkf list, int index) {
      int size = list.size();
      // Both ends of 0..size are valid. For a list of size 3, index 3 starts the iterator with
      // hasNext false and hasPrevious true.
      if (0 <= index && index <= size) {
         this.size = size;
         this.index = index;
         this.list = list;
      } else {
         throw new IndexOutOfBoundsException(ckf.c(index, size, "index"));
      }
   }

   public final Object getElement(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object object) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         return this.getElement(this.index++);
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         return this.getElement(--this.index);
      }
   }

   @Override
   public final int previousIndex() {
      // At index 0 this gives -1, which is what ListIterator expects at the start of the list.
      return this.index - 1;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object object) {
      throw new UnsupportedOperationException();
   }
}
