/*
 * Caches, per Locale, date-field names taken from DateFormatSymbols in forms ready for parsing and
 * printing. Weekdays become 1 = Monday to 7 = Sunday and months 1 to 12, and case-insensitive
 * TreeMaps map each full or short name, plus the plain digits, back to those numbers. getInstance
 * shares one instance per locale through a ConcurrentHashMap, and the max-length fields hold the
 * longest name in each group.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleSymbols {

    /**
     * Keyed by Locale; entries are added and never removed.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;

    public final TreeMap eraMap;
    public final TreeMap weekdayMap;
    public final TreeMap monthMap;

    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;

    public final int maxAmPmLength;

    public LocaleSymbols(final Locale locale) {
        super();
        final DateFormatSymbols symbols = LocaleUtils.getDateFormatSymbols(locale);
        this.eras = symbols.getEras();

        // reorder weekdays so that index 1 is Monday and index 7 is Sunday
        final String[] s1 = symbols.getWeekdays();
        final String[] s2 = new String[8];
        for (int i = 1; i < 8; i++) {
            // DateFormatSymbols indexes weekdays 1 = Sunday to 7 = Saturday, so i = 1 takes index
            // 2 (Monday) and i = 7 wraps to index 1 (Sunday); index 0 stays null.
            s2[i] =  s1[i < 7 ? i + 1 : 1];
        }
        this.weekdays = s2;

        // short weekdays too
        final String shortWeekdays[] = symbols.getShortWeekdays();
        final String[] s3 = new String[8];
        for (int i = 1; i < 8; i++) {
            s3[i] =  shortWeekdays[i < 7 ? i + 1 : 1];
        }
        this.shortWeekdays = s3;


        // convert months to one-based 1 - Jan., 2 - Feb. ....
        final String[] months = symbols.getMonths();
        final String[] s4 = new String[13];
        for (int i = 1; i < 13; i++) {
            // Shifts the zero-based months up one so index 1 is January; index 0 stays null and
            // the thirteenth entry from getMonths is dropped.
            s4[i] = months[i - 1];
        }
        this.months = s4;

        // short months too
        final String shortMonths[] = symbols.getShortMonths();
        final String[] s5 = new String[13];
        for (int i = 1; i < 13; i++) {
            s5[i] = shortMonths[i - 1];
        }
        this.shortMonths = s5;

        this.amPmStrings = symbols.getAmPmStrings();
        // Boxes 0 to 12 once, so every map value comes from this one array.
        final Integer[] integers = new Integer[13];
        for (int l = 0; l < 13; l++) {
            integers[l] = l;
        }

        this.eraMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.eraMap, this.eras, integers);
        // also accept BCE and CE for English
        if ("en".equals(locale.getLanguage())) {
            this.eraMap.put("BCE", integers[0]);
            this.eraMap.put("CE", integers[1]);
        }

        this.weekdayMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.weekdayMap, this.weekdays, integers);
        // Short names are added after full names, so a short name equal, ignoring case, to another
        // day's full name ends up mapped to the short name's day.
        putNames(this.weekdayMap, this.shortWeekdays, integers);
        for (int i = 1; i <= 7; i++) {
            // Digits "1" to "7" map to their own values, so numeric input parses too.
            weekdayMap.put(String.valueOf(i).intern(), integers[i]);
        }

        this.monthMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        putNames(this.monthMap, this.months, integers);
        putNames(this.monthMap, this.shortMonths, integers);
        for (int i = 1; i <= 12; i++) {
            monthMap.put(String.valueOf(i).intern(), integers[i]);
        }

        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);

        this.maxAmPmLength = maxLength(this.amPmStrings);

    }

    /**
     * Walks backwards so that, when two indexes hold the same name ignoring case, the lower index
     * is put last and wins. Null names are skipped, which keeps slot 0 of the weekday and month
     * arrays out of the map, since the case-insensitive comparator can't compare null.
     */
    public static void putNames(final TreeMap map, final String names[], final Integer values[]) {
        for (int i = names.length; --i >= 0; ) {
            final String name = names[i];
            if (name != null) {
                map.put(name, values[i]);
            }
        }
    }

    public static LocaleSymbols getInstance(final Locale locale) {
        // A null locale falls back to the JVM default at call time.
        final Locale useLocale = locale == null ? Locale.getDefault() : locale;
        LocaleSymbols symbols = (LocaleSymbols) cache.get(useLocale);
        if (symbols == null) {
            symbols = new LocaleSymbols(useLocale);
            // Two threads can build instances at once; putIfAbsent keeps the first one stored, and
            // the losing caller returns that one instead of its own.
            final LocaleSymbols oldSymbols = (LocaleSymbols) cache.putIfAbsent(useLocale, symbols);
            if (oldSymbols != null) {
                symbols = oldSymbols; // existing value in cache
            }
        }
        return symbols;
    }

    /**
     * Returns 0 for an empty array or one holding only nulls.
     */
    public static int maxLength(final String a[]) {
        int max = 0;
        for (int i = a.length; --i >= 0; ) {
            final String s = a[i];
            if (s != null) {
                final int len = s.length();
                if (len > max) {
                    max = len;
                }
            }
        }
        return max;
    }
}
