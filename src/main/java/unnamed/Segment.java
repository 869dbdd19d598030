/*
 * A piece of text with a bold flag, held as a value type whose equality, hash and string form
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
   public final String text;
   public final boolean bold;

   public Segment(String text, boolean bold) {
      // Text can never be null after construction, which is why hashCode calls text.hashCode()
      // with no null test.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.bold = bold;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise both text and bold must match.
      if (this != other) {
         if (!(other instanceof Segment)) {
            return false;
         }

         Segment segment = (Segment) other;
         if (!Intrinsics.areEqual(this.text, segment.text) || this.bold != segment.bold) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int textHash = this.text.hashCode();
      int boldHash = Boolean.hashCode(this.bold);
      // Example: text "a" (hash 97) with bold true (Boolean hash 1231) gives 97 * 31 + 1231 =
      // 4238.
      return textHash * 31 + boldHash;
   }

   @Override
   public String toString() {
      return "Segment(text=" + this.text + ", bold=" + this.bold + ')';
   }
}
