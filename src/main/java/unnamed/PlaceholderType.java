/*
 * A value type wrapping one placeholder string, with equality, hashing and toString all derived
 * from that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderType extends PracticeState {
   public final String placeholder;
   public PlaceholderType(String placeholder) {
      this.placeholder = placeholder;
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PlaceholderType)) return false;
      var that = (PlaceholderType) other;
      // Intrinsics.areEqual compares with equals and treats two null placeholders as equal.
      if (!Intrinsics.areEqual((Object)this.placeholder, (Object)that.placeholder)) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      int res = this.placeholder.hashCode();
      return res;
   }
   @Override
   public final String toString() {
      // For placeholder "x" this yields "Type(placeholder=x)".
      return HashUtils.concat("Type(placeholder=", this.placeholder, ")");
   }
}
