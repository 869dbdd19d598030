/*
 * Immutable pair of a time value and a position, compared by value, with a shared ZERO instance
 * for the origin.
 */
package unnamed;

public final class TimePosition {
   public static final TimePosition ZERO = new TimePosition(0L, 0L);
   public final long position;
   public final long timeUs;

   public TimePosition(long timeUs, long position) {
      this.timeUs = timeUs;
      this.position = position;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TimePosition.class == obj.getClass()) {
         TimePosition other = (TimePosition)obj;
         return this.timeUs == other.timeUs && this.position == other.position;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cut to its low 32 bits before combining, so values that differ only in their
      // high bits hash the same. For example, timeUs 2 and position 5 give 2*31+5 = 67.
      return (int)this.timeUs * 31 + (int)this.position;
   }

   @Override
   public final String toString() {
      StringBuilder sb = (new StringBuilder("[timeUs=")).append(this.timeUs).append(", position=");
      return Helpers.appendLongAndString(this.position, "]", sb);
   }
}
