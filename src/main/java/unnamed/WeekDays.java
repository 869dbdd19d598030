/*
 * Map from day number to three-letter English day name, numbered Sunday 1 through Saturday 7, as
 * in java.util.Calendar's DAY_OF_WEEK values.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
public abstract class WeekDays {

   public static final Object DAYS;

   static {
      Pair[] days = new Pair[7];
      Integer monNumber = 2;
      days[0] = new Pair(monNumber, "Mon");
      Integer tueNumber = 3;
      days[1] = new Pair(tueNumber, "Tue");
      Integer wedNumber = 4;
      days[2] = new Pair(wedNumber, "Wed");
      Integer thuNumber = 5;
      days[3] = new Pair(thuNumber, "Thu");
      Integer friNumber = 6;
      days[4] = new Pair(friNumber, "Fri");
      Integer satNumber = 7;
      days[5] = new Pair(satNumber, "Sat");
      Integer sunNumber = 1;
      days[6] = new Pair(sunNumber, "Sun");
      // mapOf keeps insertion order, so iteration starts at Mon even though Sun has the lowest
      // number. The field is typed Object, so callers must cast it.
      DAYS = MapsKt.mapOf(days);
   }
}
