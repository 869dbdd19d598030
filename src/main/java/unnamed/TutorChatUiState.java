/*
 * Immutable UI state for the tutor chat, with value equality over all four fields. The constructor
 * rejects a null screen or persona, while pronSheet may be null. equals and hashCode use the same
 * fields, so equal states hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorChatUiState {
   public final TutorBubbleContent screen;
   public final TutorPersona persona;
   public final boolean isBusy;
   public final TutorPronQuiz pronSheet;

   public TutorChatUiState(TutorBubbleContent screen, TutorPersona persona, boolean isBusy, TutorPronQuiz pronSheet) {
      super();
      Intrinsics.checkNotNullParameter(screen, "screen");
      Intrinsics.checkNotNullParameter(persona, "persona");
      this.screen = screen;
      this.persona = persona;
      this.isBusy = isBusy;
      this.pronSheet = pronSheet;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof TutorChatUiState)) {
            return false;
         }

         TutorChatUiState other = (TutorChatUiState)o;
         // Intrinsics.areEqual treats two nulls as equal, which matters only for the nullable
         // pronSheet.
         if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.persona, other.persona)) {
            return false;
         }

         if (this.isBusy != other.isBusy) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pronSheet, other.pronSheet)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with the usual multiplier of 31, so reordering
      // the steps changes every hash value.
      int result = this.screen.hashCode();
      int scaled = result * 31;
      result = scaled + this.persona.hashCode();
      // The isBusy flag is folded in through BoolHashCombiner.combine before pronSheet is added.
      result = BoolHashCombiner.combine(result * 31, 31, this.isBusy);
      TutorPronQuiz sheet = this.pronSheet;
      int sheetHash = 0;
      // A null pronSheet contributes 0, consistent with equals treating two null sheets as equal.
      if (sheet == null) {
         sheetHash = 0;
      } else {
         sheetHash = sheet.hashCode();
      }

      return result + sheetHash;
   }

   @Override
   public final String toString() {
      return "TutorChatUiState(screen=" + this.screen + ", persona=" + this.persona + ", isBusy=" + this.isBusy + ", pronSheet=" + this.pronSheet + ")";
   }
}
