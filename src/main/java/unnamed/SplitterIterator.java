/*
 * Lazily splits a CharSequence into pieces. hasNext computes the next piece into nextValue, and
 * next hands it out and resets the state. State 2 means compute, 1 means a value is ready, 3 means
 * finished and 4 means computing. Subclasses give the separator start from an offset (findStart)
 * and the offset after that separator (findEnd). Each piece is trimmed at both ends of characters
 * the matcher accepts. Empty pieces are dropped when trimEmpty is set, and limit caps the count so
 * that the last piece takes all remaining input.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvn;
import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzgwo;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitterIterator implements Iterator {
   public String nextValue;
   public int state = 2;
   public int offset = 0;
   public final zzgvn matcher;
   public final boolean trimEmpty;
   public int limit;
   public final CharSequence input;

   public SplitterIterator(zzgwo splitter, CharSequence input) {
      this.matcher = splitter.a;
      this.trimEmpty = splitter.b;
      this.limit = Integer.MAX_VALUE;
      this.input = input;
   }

   public abstract int findStart(int start);

   public abstract int findEnd(int separatorPosition);

   @Override
   public final boolean hasNext() {
      // State 4 is held only while a piece is being computed below, so re-entering hasNext then
      // passes false to this guard.
      zzgvz.f(this.state != 4);
      int state = this.state;
      int index = state - 1;
      String value = null;
      // Zero is not a valid state.
      if (state == 0) {
         throw null;
      }
      if (index != 0) {
         if (index != 2) {
            this.state = 4;
            int start = this.offset;
            while (true) {
               int currentOffset = this.offset;
               if (currentOffset == -1) {
                  this.state = 3;
                  break;
               }
               int end = this.findStart(currentOffset);
               CharSequence input = this.input;
               int nextOffset;
               if (end == -1) {
                  end = input.length();
                  // With no further separator, the piece runs to the end of input and an offset of
                  // -1 marks the input as used up.
                  this.offset = -1;
                  nextOffset = -1;
               } else {
                  nextOffset = this.findEnd(end);
                  this.offset = nextOffset;
               }
               // an empty match right at the start: step past it and search again
               if (nextOffset == start) {
                  nextOffset++;
                  this.offset = nextOffset;
                  if (nextOffset > input.length()) {
                     this.offset = -1;
                  }
                  continue;
               }
               zzgvn matcher;
               while (true) {
                  matcher = this.matcher;
                  // Trims matching characters from the front of the piece.
                  if (start >= end || !matcher.a(input.charAt(start))) {
                     break;
                  }
                  start++;
               }
               int previous;
               // Trims matching characters from the back, never crossing start.
               for (; end > start; end = previous) {
                  previous = end - 1;
                  if (!matcher.a(input.charAt(previous))) {
                     break;
                  }
               }
               // An empty piece is skipped, and the search restarts from the offset after its
               // separator.
               if (this.trimEmpty && start == end) {
                  start = this.offset;
                  continue;
               }
               int limit = this.limit;
               // When one piece of the limit is left, it takes the rest of the input. With limit 2
               // and a comma separator, "a,b,c" yields "a" and then "b,c".
               if (limit == 1) {
                  end = input.length();
                  this.offset = -1;
                  int lastIndex;
                  for (; end > start; end = lastIndex) {
                     lastIndex = end - 1;
                     if (!matcher.a(input.charAt(lastIndex))) {
                        break;
                     }
                  }
               } else {
                  this.limit = limit - 1;
               }
               value = input.subSequence(start, end).toString();
               break;
            }
            this.nextValue = value;
            // State 3 is set only at the loop top when the offset is -1, so any found piece
            // reports true.
            if (this.state != 3) {
               this.state = 1;
               return true;
            }
            return false;
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      // Back to state 2, so the next hasNext computes a fresh piece.
      this.state = 2;
      String value = this.nextValue;
      this.nextValue = null;
      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
