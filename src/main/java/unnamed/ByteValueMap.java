/*
 * Immutable map from string keys to byte-array values, compared and hashed by array content rather
 * than by identity. withChanges builds a new map from a change set. It copies the current entries,
 * drops the cleared keys, then encodes each changed value to bytes and stores it. It returns the
 * receiver itself when nothing differs, so a no-op update can be spotted by reference. equals and
 * hashCode both read the contents, so two instances built from different maps with equal bytes
 * behave alike as keys.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ByteValueMap implements c02 {
   public static final ByteValueMap EMPTY = new ByteValueMap(Collections.EMPTY_MAP);
   /**
    * Zero means not yet computed, so a map whose summed hash really is 0 recomputes it on every
    * call.
    */
   public int cachedHashCode;
   public final Map values;

   public ByteValueMap(Map map) {
      this.values = Collections.unmodifiableMap(map);
   }

   /**
    * Values must be byte arrays or a ClassCastException follows. A key missing from second reads
    * as null, which Arrays.equals treats as unequal to any non-null array.
    */
   public static boolean valuesEqual(Map first, Map second) {
      if (first.size() != second.size()) {
         return false;
      }
      for (Map.Entry entry : (Set<Map.Entry>) first.entrySet()) {
         if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) second.get(entry.getKey()))) {
            return false;
         }
      }
      return true;
   }

   public final ByteValueMap withChanges(d02 changeSet) {
      Map current = this.values;
      HashMap attributes = new HashMap<>(current);
      List clearedAttributes = Collections.unmodifiableList(new ArrayList<>(changeSet.c));
      // Cleared keys are removed before changed ones are written, so a key in both lists ends up
      // with its new value.
      for (int i = 0; i < clearedAttributes.size(); i++) {
         attributes.remove(clearedAttributes.get(i));
      }

      // Byte array values are copied so later changes to the set do not leak in.
      HashMap changedAttributes = new HashMap<>(changeSet.b);
      for (Map.Entry entry : (Set<Map.Entry>) changedAttributes.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            entry.setValue(Arrays.copyOf(bytes, bytes.length));
         }
      }

      for (Iterator iterator = Collections.unmodifiableMap(changedAttributes).entrySet().iterator(); iterator.hasNext();) {
         Map.Entry attribute = (Map.Entry) iterator.next();
         String key = (String) attribute.getKey();
         Object value = attribute.getValue();
         byte[] encodedValue;
         // A Long becomes its 8 big-endian bytes, so 1L is stored as seven zero bytes followed by
         // 0x01. Anything that is not a Long, String or byte array is rejected.
         if (value instanceof Long) {
            encodedValue = ByteBuffer.allocate(8).putLong(((Long) value).longValue()).array();
         } else if (value instanceof String) {
            encodedValue = ((String) value).getBytes(wb1.c);
         } else {
            if (!(value instanceof byte[])) {
               throw new IllegalArgumentException();
            }
            encodedValue = (byte[]) value;
         }
         attributes.put(key, encodedValue);
      }

      return valuesEqual(current, attributes) ? this : new ByteValueMap(attributes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && ByteValueMap.class == other.getClass()) {
         return valuesEqual(this.values, ((ByteValueMap) other).values);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      if (this.cachedHashCode == 0) {
         int result = 0;
         for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            int keyHash = ((String) entry.getKey()).hashCode();
            result += Arrays.hashCode((byte[]) entry.getValue()) ^ keyHash;
         }
         this.cachedHashCode = result;
      }
      return this.cachedHashCode;
   }
}
