/*
 * Converts between epoch milliseconds and wall-clock times in a named time zone.
 * epochDayFromMillis adds the zone offset to an instant and floors the sum to whole days.
 * parseIsoToMillis reads "yyyy-MM-ddTHH:mm:ss" with an optional 1 to 3 digit fraction as a local
 * time in the zone and returns the UTC instant, or null when the text does not match.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.TimeZone;

public abstract class IsoDateTimeUtils {
    public static final FormatterSpec ISO_DATETIME_PATTERN = new FormatterSpec("([0-9]{4})-([0-9]{2})-([0-9]{2})T([0-9]{2}):([0-9]{2}):([0-9]{2})(?:\\.([0-9]{1,3}))?");

    public static final long epochDayFromMillis(long millis, String tz) {
        int offset = TimeZone.getTimeZone(tz).getOffset(millis);
        // floorDiv sends instants before 1970 to the earlier day: -1 ms in UTC gives day -1, not
        // 0.
        return Math.floorDiv(millis + offset, 86400000L);
    }

    public static final Long parseIsoToMillis(String localDatetime, String tz) {
        g68 match = ISO_DATETIME_PATTERN.d(localDatetime);
        if (match == null) {
            return null;
        }

        f68 groups = (f68) match.a();

        String group1 = (String) groups.get(1);
        String group2 = (String) groups.get(2);
        String group3 = (String) groups.get(3);
        String group4 = (String) groups.get(4);
        String group5 = (String) groups.get(5);
        String group6 = (String) groups.get(6);
        String group7 = (String) groups.get(7);

        long year = Long.parseLong(group1);
        int monthIndex = Integer.parseInt(group2) - 1;
        long adjustedYear = year + Math.floorDiv(monthIndex, 12);
        // The month is normalised into the year: month 13 becomes January of the next year, and
        // month 00 becomes December of the previous year.
        int month = Math.floorMod(monthIndex, 12) + 1;

        // The fraction is right-padded to milliseconds: ".5" gives 500 and ".05" gives 50.
        long fractionMillis = group7.length() == 0 ? 0 : Long.parseLong(StringsKt.padEnd(group7, 3, '0'));
        long monthStartMillis = BaseAdapter2.o(month, 1, adjustedYear) * 86400000L;
        long dayMillis = (Long.parseLong(group3) - 1) * 86400000L + monthStartMillis;
        long hourMillis = Long.parseLong(group4) * 3600000L + dayMillis;
        long minuteMillis = Long.parseLong(group5) * 60000L + hourMillis;
        long localMillis = Long.parseLong(group6) * 1000L + minuteMillis + fractionMillis;

        TimeZone timeZone = TimeZone.getTimeZone(tz);
        int offset1 = timeZone.getOffset(localMillis);
        // The offset is computed twice, first at the local time read as if it were UTC and then at
        // the instant that first guess gives, so near a daylight-saving switch the offset in force
        // at the real instant is used. In UTC+2, 12:00 local gives 10:00 UTC.
        int offset = timeZone.getOffset(localMillis - offset1);

        return localMillis - offset;
    }
}
