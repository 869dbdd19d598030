/*
 * Groups the text labels for a tutor history screen: four strings plus a map of mode names. It is
 * an immutable value type, compared field by field. equals, hashCode and toString each cover all
 * five fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TutorHistoryLabels {
   public final Map modeNames;
   public final String moreQuestions;
   public final String goalsCount;
   public final String today;
   public final String yesterday;

   public TutorHistoryLabels(String moreQuestions, String goalsCount, 
                             String today, String yesterday, Map modeNames) {
      this.modeNames = modeNames;
      this.moreQuestions = moreQuestions;
      this.goalsCount = goalsCount;
      this.today = today;
      this.yesterday = yesterday;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TutorHistoryLabels)) {
         return false;
      } else {
         TutorHistoryLabels that = (TutorHistoryLabels) other;
         // Intrinsics.areEqual treats two nulls as equal, so equals itself accepts null fields.
         if (!Intrinsics.areEqual(this.modeNames, that.modeNames)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moreQuestions, that.moreQuestions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goalsCount, that.goalsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.today, that.today)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.yesterday, that.yesterday);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls each field's hashCode directly, so a null field throws NullPointerException here.
      // Hashes combine as (((m*31+a)*31+b)*31+c)*31+d. If only modeNames hashes to 1 and the rest
      // to 0, the result is 31^4 = 923521.
      return (((this.modeNames.hashCode() * 31 + this.moreQuestions.hashCode()) * 31
         + this.goalsCount.hashCode()) * 31 + this.today.hashCode()) * 31
         + this.yesterday.hashCode();
   }

   @Override
   public String toString() {
      // Gives, for example, "TutorHistoryLabels(modeNames={}, moreQuestions=..., ...,
      // yesterday=...)".
      StringBuilder builder = new StringBuilder();
      builder.append("TutorHistoryLabels(modeNames=");
      builder.append(this.modeNames);
      builder.append(", moreQuestions=");
      builder.append(this.moreQuestions);
      builder.append(", goalsCount=");
      builder.append(this.goalsCount);
      builder.append(", today=");
      builder.append(this.today);
      builder.append(", yesterday=");
      builder.append(this.yesterday);
      builder.append(")");
      return builder.toString();
   }
}
