/*
 * Map built on ArrayMapBase that adds bulk key operations and three lazily created views over its
 * own storage. The bulk operations go through the base class's lookup and removal, and report a
 * change by comparing size before and after. Each view is created on first request and cached in a
 * public field, so later calls return that same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap2 extends ArrayMapBase implements Map {
   public KeyView keySetView;
   public EntryView entrySetView;
   public ArrayBackedCollection valuesView;

   public ArrayMap2() {
      super(0);
   }

   public ArrayMap2(int capacity) {
      super(capacity);
   }

   public ArrayMap2(ArrayMapBase map) {
      super(map);
   }

   /**
    * Returns true for an empty collection and stops at the first key the map lacks.
    */
   public final boolean containsAllKeys(Collection keys) {
      Iterator iterator = keys.iterator();
      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while (super.containsKey(iterator.next()));
      return false;
   }

   /**
    * Duplicate or absent keys are harmless; the result is true only if the size actually dropped.
    */
   public final boolean removeAllKeys(Collection keys) {
      int oldSize = this.size;
      Iterator iterator = keys.iterator();
      while (iterator.hasNext()) {
         super.remove(iterator.next());
      }
      return oldSize != this.size;
   }

   public final boolean retainKeys(Collection keys) {
      int oldSize = this.size;
      // Walks from the last index down, so each removeAt only affects positions already checked,
      // e.g. removing index 3 of 5 still leaves 0 to 2 to visit.
      for (int index = oldSize - 1; index >= 0; index--) {
         if (!keys.contains(this.keyAt(index))) {
            this.removeAt(index);
         }
      }
      return oldSize != this.size;
   }

   @Override
   public final void putAll(Map map) {
      int currentSize = this.size;
      // Grows once for the case where no incoming key already exists, instead of once per put.
      this.ensureCapacity(map.size() + currentSize);
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         this.put(entry.getKey(), entry.getValue());
      }
   }

   @Override
   public final Set keySet() {
      KeyView view = this.keySetView;
      if (view == null) {
         view = new KeyView(this);
         this.keySetView = view;
      }
      return view;
   }

   @Override
   public final Collection values() {
      ArrayBackedCollection view = this.valuesView;
      if (view == null) {
         view = new ArrayBackedCollection(this);
         this.valuesView = view;
      }
      return view;
   }

   @Override
   public final Set entrySet() {
      EntryView view = this.entrySetView;
      if (view == null) {
         view = new EntryView(this, 0);
         this.entrySetView = view;
      }
      return view;
   }

}
