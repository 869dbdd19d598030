/*
 * Value holding a tutor line, its key words and a text-hidden flag, with equality and hash over
 * all three fields. copy$default builds a changed copy, using the mask to keep fields from the
 * source row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShadowingSampleRow {
   public final TutorLineBlock line;
   public final List keyWords;
   public final boolean isTextHidden;

   public ShadowingSampleRow(TutorLineBlock line, List keyWords, boolean isTextHidden) {
      this.line = line;
      this.keyWords = keyWords;
      this.isTextHidden = isTextHidden;
   }

   /**
    * Mask bit 1 keeps the row's line and bit 4 keeps its hidden flag; keyWords always come from
    * the row. With mask 5 the copy equals the source.
    */
   public static ShadowingSampleRow copy$default(ShadowingSampleRow row, TutorLineBlock line, boolean isTextHidden, int mask) {
      if ((mask & 1) != 0) {
         line = row.line;
      }

      List keyWords = row.keyWords;
      boolean hidden = (mask & 4) != 0 ? row.isTextHidden : isTextHidden;
      // The check runs after defaulting, so a null line passed with bit 1 clear throws.
      Intrinsics.checkNotNullParameter(line, "line");
      return new ShadowingSampleRow(line, keyWords, hidden);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShadowingSampleRow)) {
         return false;
      }
      ShadowingSampleRow row = (ShadowingSampleRow) other;
      if (!Intrinsics.areEqual(this.line, row.line)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.keyWords, row.keyWords)) {
         return false;
      }
      return this.isTextHidden == row.isTextHidden;
   }

   @Override
   public final int hashCode() {
      // Hash is ((line * 31 combined with keyWords) * 31 by HashUtils) plus the Boolean hash of
      // the flag, in the same field order as equals.
      int hash = HashUtils.combine(this.line.hashCode() * 31, 31, this.keyWords);
      return Boolean.hashCode(this.isTextHidden) + hash;
   }

   @Override
   public final String toString() {
      return StringUtils.appendBoolean(new StringBuilder("ShadowingSampleRow(line=").append(this.line).append(", keyWords=").append(this.keyWords).append(", isTextHidden="), this.isTextHidden, ")");
   }
}
