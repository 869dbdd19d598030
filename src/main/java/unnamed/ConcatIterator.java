/*
 * Yields every element of the first iterator, then every element of the second, with $id choosing
 * how elements are handled. Mode 0 turns Integers from the first into string-backed zzas values,
 * wraps Strings from the second the same way, and throws NoSuchElementException itself when both
 * are empty. Other modes return elements unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
   public final int $id;
   public final Iterator first_;
   public final Iterator second_;

   public ConcatIterator(Iterator first, Iterator second, int id) {
      this.$id = id;
      this.first_ = first;
      this.second_ = second;
   }

   /**
    * The owner is not stored; this constructor always selects mode 0.
    */
   public ConcatIterator(zzae owner, Iterator first, Iterator second) {
      this.$id = 0;
      this.first_ = first;
      this.second_ = second;
   }

   @Override
   public final boolean hasNext() {
      switch (this.$id) {
         case 0:
            // True while either iterator still has elements.
            return this.first_.hasNext() ? true : this.second_.hasNext();
         case 1:
            return this.first_.hasNext() || this.second_.hasNext();
         default:
            return this.first_.hasNext() || this.second_.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.$id) {
         case 0: {
            Iterator first = this.first_;
            zzas value;
            if (first.hasNext()) {
               // The first iterator must yield Integers here; any other type fails the cast.
               value = new zzas(((Integer) first.next()).toString());
            } else {
               Iterator second = this.second_;
               if (!second.hasNext()) {
                  throw new NoSuchElementException();
               }
               value = new zzas((String) second.next());
            }
            return value;
         }
         case 1: {
            Iterator first = this.first_;
            // When both are drained, the failure comes from the second iterator's own next.
            return first.hasNext() ? first.next() : this.second_.next();
         }
         default: {
            Iterator first = this.first_;
            return first.hasNext() ? first.next() : this.second_.next();
         }
      }
   }
}
