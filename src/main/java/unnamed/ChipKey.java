/*
 * Key made of a tab name and an optional topic, compared and hashed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChipKey {
   public final String tab;
   public final String topic;

   public ChipKey(String tab, String topic) {
      this.tab = tab;
      this.topic = topic;
   }

   @Override
   public String toString() {
      return "Chip(tab=" + this.tab + ", topic=" + this.topic + ")";
   }

   @Override
   public int hashCode() {
      // tab must be non-null here, while a null topic adds 0: a tab hash h with a null topic gives
      // h times 31.
      int result = this.tab.hashCode();
      result *= 31;
      result += this.topic == null ? 0 : this.topic.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChipKey)) {
         return false;
      } else {
         ChipKey chip = (ChipKey)other;
         if (!Intrinsics.areEqual(this.tab, chip.tab)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topic, chip.topic)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
