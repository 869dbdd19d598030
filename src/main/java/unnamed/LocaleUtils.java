/*
 * Locale helpers. One gets date-format symbols for a locale, preferring the getInstance factory
 * method and falling back to the constructor. The other stores a parsed pattern in a map under a
 * given key.
 */
package unnamed;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LocaleUtils {

    public static final AtomicReference cache = new AtomicReference();

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            Method instancePatternsMethod = DateFormatSymbols.class.getMethod(
                    "getInstance", new Class[]{Locale.class});
            return (DateFormatSymbols) instancePatternsMethod.invoke(null, locale);
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putParsedValue(LinkedHashMap map, String value, String valuePattern) {

        try {
            // If parsing throws a RuntimeException, nothing is stored and an earlier entry under
            // the same key stays in place.
            map.put(value, ChronologyParser.parse(valuePattern));
        } catch (RuntimeException e) {
            // do nothing
        }
    }
}
