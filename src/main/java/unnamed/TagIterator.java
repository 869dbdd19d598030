/*
 * One set of fields serves three roles, chosen by the constructor. Given a LinkedMap, it iterates
 * slots, skipping those whose hash is negative, and detects changes through modCount. In
 * readShort, map is a ByteBuffer, expectedIndex a base offset and expectedModCount a length. In
 * setAccessibilityValue, position is a view tag key, map a Class, expectedIndex an SDK level and
 * expectedModCount the value passed to sendEvent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TagIterator {
   public int position;
   public Object map;
   public int expectedIndex;
   public int expectedModCount;

   public TagIterator() {
      // Creates the shared VocabRepository once if none exists yet.
      if (VocabRepository.lastInstance == null) {
         VocabRepository.lastInstance = new VocabRepository(18);
      }
   }

   public TagIterator(LinkedMap map) {
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
      this.expectedIndex = -1;
      this.expectedModCount = map.modCount;
      // Moves straight to the first usable slot, so hasNext is correct before any next.
      this.advance();
   }

   public TagIterator(int unused) {
   }

   public int readShort(int offset) {
      // Offsets at or past the length read as 0 instead of reading the buffer.
      if (offset < this.expectedModCount) {
         return ((ByteBuffer) this.map).getShort(this.expectedIndex + offset);
      }
      return 0;
   }

   public void checkForModification() {
      if (((LinkedMap) this.map).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public abstract Object getValue(View view);

   public abstract void setValue(View view, Object value);

   public void advance() {
      while (true) {
         int position = this.position;
         LinkedMap map = (LinkedMap) this.map;
         // Stops at size or at the first slot with a non-negative hash.
         if (position >= map.size || map.hashes[position] >= 0) {
            return;
         }
         position++;
         this.position = position;
      }
   }

   public void setAccessibilityValue(View view, Object value) {
      // From this SDK level on, storage goes to the subclass's setValue.
      if (Build.VERSION.SDK_INT >= this.expectedIndex) {
         this.setValue(view, value);
         return;
      }
      Object current;
      if (Build.VERSION.SDK_INT >= this.expectedIndex) {
         current = this.getValue(view);
      } else {
         current = view.getTag(this.position);
         // A tag of another type counts as absent.
         if (!((Class) this.map).isInstance(current)) {
            current = null;
         }
      }

      if (this.shouldUpdate(current, value)) {
         View.AccessibilityDelegate delegate = ViewTags.getAccessibilityDelegate(view);
         ViewAccessibilityDelegate compat;
         if (delegate == null) {
            compat = null;
         } else if (delegate instanceof DelegateWrapper) {
            compat = ((DelegateWrapper) delegate).compat;
         } else {
            compat = new ViewAccessibilityDelegate(delegate);
         }

         // The view gets an accessibility delegate before the tag is set and the event is sent.
         ViewTags.setAccessibilityDelegate(view, compat == null ? new ViewAccessibilityDelegate() : compat);
         view.setTag(this.position, value);
         ViewTags.sendEvent(this.expectedModCount, view);
      }
   }

   public abstract boolean shouldUpdate(Object oldValue, Object newValue);

   public boolean hasNext() {
      return this.position < ((LinkedMap) this.map).size;
   }

   public void remove() {
      LinkedMap map = (LinkedMap) this.map;
      this.checkForModification();
      // Removing requires a prior next; since expectedIndex is reset to -1 below, two removes in a
      // row throw.
      if (this.expectedIndex == -1) {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      }
      map.prepareRemove();
      map.removeAt(this.expectedIndex);
      this.expectedIndex = -1;
      // Syncs the count so this iterator's own removal is not later reported as a concurrent
      // modification.
      this.expectedModCount = map.modCount;
   }
}
