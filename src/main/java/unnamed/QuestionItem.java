/*
 * List item holding an id, a VocabPracticeQuestion and whether its options are shown. It reports
 * the id as its label and compares and hashes on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionItem extends ItemBase {
   public final String id;
   public final VocabPracticeQuestion question;
   public final boolean optionsVisible;

   public QuestionItem(String id, VocabPracticeQuestion question, boolean optionsVisible) {
      super();
      // A null id or question throws here, so equals and hashCode below never see null fields.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(question, "question");
      this.id = id;
      this.question = question;
      this.optionsVisible = optionsVisible;
   }

   @Override
   public final String getLabel() {
      return this.id;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("Question(id=")).append(this.id).append(", question=").append(this.question).append(", optionsVisible=");
      builder.append(this.optionsVisible).append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Computes ((id hash times 31) plus question hash) times 31 plus
      // Boolean.hashCode(optionsVisible). That last term is 1231 for true and 1237 for false, so
      // items differing only in visibility hash differently.
      int result = this.id.hashCode();
      result *= 31;
      result += this.question.hashCode();
      result *= 31;
      result += Boolean.hashCode(this.optionsVisible);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionItem)) {
         return false;
      } else {
         QuestionItem item = (QuestionItem)other;
         if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.question, item.question)) {
            return false;
         } else if (this.optionsVisible != item.optionsVisible) {
            return false;
         } else {
            return true;
         }
      }
   }
}
