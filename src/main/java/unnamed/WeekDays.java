package unnamed;

public abstract class WeekDays {

   public static final Object DAYS;

   static {
      // The numbers match java.util.Calendar day constants, with Sunday 1 through Saturday 7.
      // Entries are listed Monday first, and mapOf keeps that order.
      KeyValuePair[] days = new KeyValuePair[7];
      Integer monNumber = 2;
      days[0] = new KeyValuePair(monNumber, "Mon");
      Integer tueNumber = 3;
      days[1] = new KeyValuePair(tueNumber, "Tue");
      Integer wedNumber = 4;
      days[2] = new KeyValuePair(wedNumber, "Wed");
      Integer thuNumber = 5;
      days[3] = new KeyValuePair(thuNumber, "Thu");
      Integer friNumber = 6;
      days[4] = new KeyValuePair(friNumber, "Fri");
      Integer satNumber = 7;
      days[5] = new KeyValuePair(satNumber, "Sat");
      Integer sunNumber = 1;
      days[6] = new KeyValuePair(sunNumber, "Sun");
      DAYS = MapsKt.mapOf(days);
   }
}
