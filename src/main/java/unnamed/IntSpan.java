/*
 * Integer range whose start must lie strictly below its end, compared and hashed by both ends.
 */
package unnamed;

public final class IntSpan {
   public final int start;
   public final int end;

   public IntSpan(int start, int end) {
      this.start = start;
      this.end = end;
      // Equal ends are rejected too, so IntSpan(5, 5) and IntSpan(6, 5) both throw. The fields are
      // assigned before the check, but the object is never returned.
      if (start >= end) {
         String message = StringUtils.concat(start, end, "empty range ", "..");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof IntSpan)) {
            return false;
         }

         IntSpan span = (IntSpan)other;
         if (this.start != span.start) {
            return false;
         }

         if (this.end != span.end) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode is the value itself. Example: start 2 and end 7 give 2 * 31 + 7 = 69.
      int startHash = Integer.hashCode(this.start);
      return Integer.hashCode(this.end) + startHash * 31;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendIntPair(this.start, this.end, "Range(start=", ", end=", ")").toString();
   }
}
