/*
 * Immutable sorted set backed by an ImmutableList2 of distinct elements ordered by the set's
 * comparator. Lookups run Collections.binarySearch on that list, and ceilingIndex and floorIndex
 * turn the result into a position that ceiling, higher, floor and lower either read or map to null
 * at the ends. containsAll and equals use one merged walk when the other collection shares the
 * comparator and fall back otherwise. Size, slicing and array access forward to the list.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ImmutableSortedSlice extends SortedSetBase {
   public static final ImmutableSortedSlice EMPTY;
   /**
    * Must stay sorted by the comparator with no duplicates; every binary search and both merged
    * walks rely on this order.
    */
   public final transient ImmutableList2 elements;

   static {
      ReadOnlyListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
      EMPTY = new ImmutableSortedSlice(Logger4.EMPTY, NaturalOrdering.INSTANCE);
   }

   public ImmutableSortedSlice(ImmutableList2 elements, Comparator comparator) {
      super(comparator);
      this.elements = elements;
   }

   @Override
   public final Object ceiling(Object value) {
      int index = this.ceilingIndex(value, true);
      // An index equal to size means every element is below the value, so the result is null.
      if (index == this.elements.size()) {
         value = null;
      } else {
         value = this.elements.get(index);
      }

      return value;
   }

   // Position of the first element not below the value; a match is skipped when inclusive is false.
   public final int ceilingIndex(Object value, boolean inclusive) {
      value.getClass();
      Comparator comparator = this.comparator;
      int index = Collections.binarySearch(this.elements, value, comparator);
      if (index >= 0) {
         if (inclusive) {
            return index;
         }

         // For example, higher(20) on [10, 20, 30] finds index 1, steps to 2 and returns 30.
         ++index;
         return index;
      }

      // A miss returns -(insertion point) - 1, and ~ undoes it: searching 25 in [10, 20, 30] gives
      // -3, and ~(-3) is 2, the slot of 30.
      return ~index;
   }

   @Override
   public final boolean contains(Object value) {
      boolean found;
      // Null, and values the comparator cannot compare, report absence rather than throwing.
      if (value == null) {
         found = false;
      } else {
         try {
            if (Collections.binarySearch(this.elements, value, this.comparator) >= 0) {
               found = true;
            } else {
               found = false;
            }
         } catch (ClassCastException e) {
            found = false;
         }
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection values) {
      Comparator comparator = this.comparator;
      // The merged walk needs both sides sorted by the same comparator; other collections, and
      // those with fewer than two values, use the general per-element check.
      if (LearnEnglishHelpers.isSameComparator(comparator, values) && values.size() > 1) {
         ReadOnlyIterator iterator = this.elementIterator();
         Iterator valueIterator = values.iterator();
         ReadOnlyListIterator cursor = (ReadOnlyListIterator)iterator;
         if (cursor.hasNext()) {
            Object value = valueIterator.next();
            Object element = cursor.next();

            try {
               while (true) {
                  // Advances whichever side is behind. A smaller element moves this set on, a
                  // match moves to the next value, and a larger element means the value is
                  // missing. With [1, 3, 5], values [3, 5] match in turn and give true, while
                  // values [2, 3] meet 3 against 2 and give false.
                  int compare = comparator.compare(element, value);
                  if (compare < 0) {
                     if (!cursor.hasNext()) {
                        return false;
                     }

                     element = cursor.next();
                  } else {
                     if (compare == 0) {
                        if (!valueIterator.hasNext()) {
                           return true;
                        }

                        value = valueIterator.next();
                        continue;
                     }

                     if (compare > 0) {
                        return false;
                     }
                  }
               }
            } catch (NullPointerException | ClassCastException e) {
            }
         }

         // Also reached for an empty set, and when the comparator throws on a null or incomparable
         // value.
         return false;
      } else {
         return super.containsAll(values);
      }
   }

   @Override
   public final Iterator descendingIterator() {
      // Iterates the list's reversed view from its start, so the largest element comes first.
      return this.elements.reverseView().listIterator(0);
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set set = (Set)other;
         if (this.elements.size() != set.size()) {
            return false;
         } else if (this.isEmpty()) {
            return true;
         } else {
            Comparator comparator = this.comparator;
            if (!LearnEnglishHelpers.isSameComparator(comparator, set)) {
               // Sizes already match, so containment in one direction is enough for equality.
               return this.containsAll(set);
            } else {
               Iterator otherIterator = set.iterator();

               try {
                  ReadOnlyIterator iterator = this.elementIterator();

                  Object element;
                  Object otherElement;
                  // Steps both iterators together. A null or unequal pair ends the loop and gives
                  // false, while running out of elements in this set first gives true.
                  do {
                     ReadOnlyListIterator cursor = (ReadOnlyListIterator)iterator;
                     if (!cursor.hasNext()) {
                        return true;
                     }

                     element = cursor.next();
                     otherElement = otherIterator.next();
                  } while(otherElement != null && comparator.compare(element, otherElement) == 0);
               } catch (ClassCastException | NoSuchElementException e) {
                  // The other set ending early, or holding an incomparable element, counts as
                  // unequal.
                  return false;
               }

               return false;
            }
         }
      }
   }

   @Override
   public final Object first() {
      if (this.isEmpty()) {
         throw new NoSuchElementException();
      } else {
         return this.elements.get(0);
      }
   }

   @Override
   public final Object floor(Object value) {
      int index = this.floorIndex(value, true);
      // floorIndex points just past the answer, so one is subtracted and -1 gives null: floor(25)
      // on [10, 20, 30] gets 2, then 1, and returns 20.
      index += -1;
      if (index == -1) {
         value = null;
      } else {
         value = this.elements.get(index);
      }

      return value;
   }

   // Position just past the last element not above the value; a match is excluded when inclusive is false.
   public final int floorIndex(Object value, boolean inclusive) {
      value.getClass();
      Comparator comparator = this.comparator;
      int index = Collections.binarySearch(this.elements, value, comparator);
      if (index >= 0) {
         // When inclusive, the index steps past a match so floor returns it; when exclusive, it
         // stays on the match so lower skips it.
         return inclusive ? index + 1 : index;
      }

      return ~index;
   }

   @Override
   public final Object higher(Object value) {
      int index = this.ceilingIndex(value, false);
      if (index == this.elements.size()) {
         value = null;
      } else {
         value = this.elements.get(index);
      }

      return value;
   }

   @Override
   public final ImmutableList2 elementList() {
      return this.elements;
   }

   @Override
   public final int copyInto(int offset, Object[] target) {
      return this.elements.copyInto(offset, target);
   }

   @Override
   public final Object last() {
      if (this.isEmpty()) {
         throw new NoSuchElementException();
      } else {
         int size = this.elements.size();
         return this.elements.get(size - 1);
      }
   }

   @Override
   public final Object lower(Object value) {
      int index = this.floorIndex(value, false);
      index += -1;
      if (index == -1) {
         value = null;
      } else {
         value = this.elements.get(index);
      }

      return value;
   }

   @Override
   public final Object[] backingArray() {
      return this.elements.backingArray();
   }

   @Override
   public final int arrayStart() {
      return this.elements.arrayStart();
   }

   @Override
   public final int arrayEnd() {
      return this.elements.arrayEnd();
   }

   @Override
   public final boolean isPartialView() {
      return this.elements.isPartialView();
   }

   @Override
   public final ReadOnlyIterator elementIterator() {
      return this.elements.listIterator(0);
   }

   @Override
   public final int size() {
      return this.elements.size();
   }

   public final ImmutableSortedSlice subSet(int from, int to) {
      // The full range returns this set, and an empty or reversed range returns an empty set with
      // the same comparator; subSet(1, 3) of [10, 20, 30] holds [20, 30].
      if (from == 0 && to == this.elements.size()) {
         return this;
      } else {
         Comparator comparator = this.comparator;
         if (from < to) {
            return new ImmutableSortedSlice(this.elements.subList(from, to), comparator);
         }

         return SortedSetBase.empty(comparator);
      }
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
