/*
 * Value holder for one AudioEvent. Equality, hash code and text all come from that single field,
 * so two instances are equal exactly when their events are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Bottom extends SheetBase {
   public final AudioEvent bar;

   public Bottom(AudioEvent bar) {
      this.bar = bar;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bottom)) {
         return false;
      } else {
         Bottom bottom = (Bottom) other;
         return Intrinsics.areEqual(this.bar, bottom.bar);
      }
   }

   public final int hashCode() {
      return this.bar.hashCode();
   }

   public final String toString() {
      return "Bottom(bar=" + this.bar + ")";
   }
}
