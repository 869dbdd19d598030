/*
 * Presents a packed key/value table as an indexed, fixed-size list of immutable map entries,
 * building each entry when it is read.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends zzbt {
   public final PackedEntryTable table;

   public ImmutableEntrySet(PackedEntryTable table) {
      this.table = table;
   }

   @Override
   public final Object get(int i) {
      PackedEntryTable table = this.table;
      zzbg.a(i, table.size);
      Object[] keysAndValues = table.keysAndValues;
      // Keys and values alternate in one array, so entry i has its key at 2i and its value at
      // 2i+1; for i = 3 these are slots 6 and 7.
      int keyIndex = i + i;
      Object key = keysAndValues[keyIndex];
      // A null key or value throws NullPointerException instead of producing an entry.
      Objects.requireNonNull(key);
      Object value = keysAndValues[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }

   @Override
   public final boolean q() {
      return true;
   }

   @Override
   public final int size() {
      return this.table.size;
   }
}
