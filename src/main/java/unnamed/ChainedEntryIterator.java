/*
 * Walks the row key view's entries first and then the JSON value's map entries, as one iterator.
 * The firstDone flag records the switch to the map iterator, and remove reads it to act on
 * whichever iterator gave the last entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of the row key view first, then the entries of the map. */
public final class ChainedEntryIterator implements Iterator {
   public boolean firstDone;
   public final RowKeyIterator primaryIterator;
   public final Iterator secondaryIterator;

   public ChainedEntryIterator(JsonValue json, ObjectSetView view) {
      this.primaryIterator = new RowKeyIterator((RowKeyView) view.source);
      this.secondaryIterator = json.map.entrySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.primaryIterator.hasNext() || this.secondaryIterator.hasNext();
   }

   @Override
   public final Object next() {
      // The flag turns true only here, once the primary is exhausted, so a remove right after the
      // last primary entry still goes to the primary iterator.
      if (!this.firstDone) {
         if (this.primaryIterator.hasNext()) {
            return (Map.Entry) this.primaryIterator.next();
         }

         this.firstDone = true;
      }

      return (Map.Entry) this.secondaryIterator.next();
   }

   @Override
   public final void remove() {
      if (this.firstDone) {
         this.secondaryIterator.remove();
      } else {
         this.primaryIterator.remove();
      }
   }
}
