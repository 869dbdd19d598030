/*
 * Read-only map entry that also links to neighbouring entries through next and previous and
 * carries a visited flag. Equality and hashing use both key and value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LinkedEntry implements Map.Entry, KMappedMarker {
   public LinkedEntry next;
   public LinkedEntry previous;
   public final ul7 value;
   public final Object key;
   public boolean visited;

   public LinkedEntry(rl7 key, ul7 value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object setValue(Object newValue) {
      // Entries are fixed once built, so any attempt to replace the value fails.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkedEntry)) {
         return false;
      } else {
         LinkedEntry entry = (LinkedEntry)other;
         // The key may be null, so it is compared with areEqual. The value is dereferenced
         // directly and must be non-null. Only another LinkedEntry can ever be equal.
         return Intrinsics.areEqual(this.key, entry.key) && this.value.equals(entry.value);
      }
   }

   @Override
   public final int hashCode() {
      Object key = this.key;
      int hash;
      if (key == null) {
         hash = 0;
      } else {
         hash = key.hashCode();
      }

      // Example: a key hash of 2 and a value hash of 5 give 2*31+5 = 67. A null key contributes 0,
      // giving just the value's hash.
      return hash * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "Entry(key=" + this.key + ", value=" + this.value + ")";
   }
}
