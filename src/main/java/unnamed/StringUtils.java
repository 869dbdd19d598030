/*
 * Static helpers, many of them aliases that delegate to one worker: concat, tagged, joinInts,
 * finish, start, values, ordinal and asNullPointerException each do the work for their group, so
 * changing a worker changes every alias that calls it. String-returning helpers build with + or a
 * StringBuilder, where a null object part comes out as "null"; builder-returning ones hand back a
 * builder the caller keeps appending to. The int enum helpers pair values(count), which yields
 * 1..count, with ordinal(value), which subtracts one.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * The small string helpers that the callers share: text joined from parts, builders started with a
 * text, "prefix + value + suffix" messages, log lines started under a tag, and the int helpers of
 * enums kept as ints (values 1..n, 0 for none; the ordinal is the value less one).
 */
public final class StringUtils {
    /**
     * No instances; all members are static.
     */
    private StringUtils() {
    }

    /**
     * Each part goes through StringBuilder.append(Object), so null parts become "null" and no
     * parts give an empty string: concat("a", 1, null) gives "a1null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        // Example: value 3, prefix "(" and suffix ")" give "(3)"; a null prefix or suffix shows as
        // "null".
        return prefix + value + suffix;
    }

    /** first + a + second + b. */
    public static String concat(int a, int b, String first, String second) {
        // Example: a 2, b 5, first "page " and second " of " give "page 2 of 5".
        return first + a + second + b;
    }

    /**
     * Goes through the varargs concat, so a null a or b shows as "null": join("x", "=", 1) gives
     * "x=1".
     */
    public static String join(Object a, String separator, Object b) {
        return concat(a, separator, b);
    }

    public static String n(Object a, String separator, Object b) {
        return concat(a, separator, b);
    }

    public static String concatenate(Object a, String separator, Object b) {
        return concat(a, separator, b);
    }

    // A log line: the tag is set for the caller's next log call, the message starts the builder.
    public static StringBuilder tagged(Object logger, String tag, String message) {
        // Timber holds the tag per thread, so the log call that uses it must run on this same
        // thread; message seeds the builder and may not be null.
        Timber.Forest.tag(tag);
        return new StringBuilder(message);
    }

    public static StringBuilder startTagged(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder startTaggedMessage(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder tagBuilder(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder taggedBuilder(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder startMessage(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder beginLogMessage(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    public static StringBuilder appendLog(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    /**
     * Same as tagged; the int overload below builds text and does not touch Timber.
     */
    public static StringBuilder buildMessage(Object logger, String tag, String message) {
        return tagged(logger, tag, message);
    }

    // prefix + value + suffix
    public static String buildMessage(int value, String prefix, String suffix) {
        // Example: buildMessage(4, "Got ", " items") gives "Got 4 items".
        return prefix + value + suffix;
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatCountMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Takes any object: wrap(null, "[", "]") gives "[null]".
     */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Returns a builder rather than text, so the caller can keep appending; a null prefix throws
     * from the StringBuilder constructor.
     */
    public static StringBuilder concatLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Unlike concatLong, value may be any object, and a null value appends "null".
     */
    public static StringBuilder concatToBuilder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder joinToBuilder(String prefix, Object value, String suffix) {
        return concatToBuilder(prefix, value, suffix);
    }

    // first + a + second + b
    public static String joinInts(long a, long b, String first, String second) {
        // Each long follows its label: joinInts(0, 9, "from ", " to ") gives "from 0 to 9"; int
        // arguments widen to long.
        return first + a + second + b;
    }

    public static String describeIndex(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    public static String format(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    public static String i(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    public static String formatRangeError(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    public static String joinNumbers(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    public static String boundsMessage(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    /**
     * Like the six aliases above it, returns exactly the text of joinInts.
     */
    public static String formatRange(long a, long b, String first, String second) {
        return joinInts(a, b, first, second);
    }

    // Builders
    public static StringBuilder builder(String text) {
        // A null text throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    /**
     * first, value and last go in that order; a null value appends "null".
     */
    public static StringBuilder builderOf(String first, Object value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * capacity only sizes the first buffer and never limits the length; a negative capacity throws
     * NegativeArraySizeException.
     */
    public static StringBuilder createBuilder(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }

    public static StringBuilder withCapacity(int capacity, String text) {
        return createBuilder(capacity, text);
    }

    // first + a + second + value + third, for toString() of data classes
    public static StringBuilder start(Object value, String first, Object a, String second, String third) {
        // value is the first parameter but is appended fourth: start(7, "Row(", "a", ", n=", ")")
        // gives "Row(a, n=7)".
        return new StringBuilder(first).append(a).append(second).append(value).append(third);
    }

    public static StringBuilder buildFields(Object value, String first, Object a, String second, String third) {
        return start(value, first, a, second, third);
    }

    public static StringBuilder buildWithInt(Object value, String first, Object a, String second, String third) {
        return start(value, first, a, second, third);
    }

    public static StringBuilder beginWithInt(Object value, String first, Object a, String second, String third) {
        return start(value, first, a, second, third);
    }

    public static StringBuilder buildPutLine(Object value, String first, Object a, String second, String third) {
        return start(value, first, a, second, third);
    }

    /**
     * Unlike start, the parameters follow the append order: first, a, second, b, third.
     */
    public static StringBuilder startBuilder(String first, Object a, String second, Object b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /**
     * Changes sb in place and returns nothing; the caller still holds sb.
     */
    public static void appendFields(StringBuilder sb, Object a, String second, Object b, String third) {
        sb.append(a).append(second).append(b).append(third);
    }

    /**
     * Appends first, value and last to sb, even though sb sits third in the parameter list.
     */
    public static void appendParts(String first, Object value, StringBuilder sb, String last) {
        sb.append(first).append(value).append(last);
    }

    // sb + value + suffix, as text
    public static String finish(StringBuilder sb, Object value, String suffix) {
        // sb is changed, and its whole content, not just the new parts, is returned.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    /**
     * A char suffix appends as one character, not as its numeric code.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** sb + a + label + b, as text. */
    public static String appendAndBuild(int a, int b, String label, StringBuilder sb) {
        // Example: a 1, b 3 and label "/" on an empty sb give "1/3".
        return sb.append(a).append(label).append(b).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    /**
     * The boolean goes through the Object finish, so true appends as "true".
     */
    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendFlagAndBuild(StringBuilder sb, boolean value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String endWithBoolean(StringBuilder sb, boolean value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, boolean value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String closeWith(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendWith(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String close(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndGet(StringBuilder sb, String text) {
        return sb.append(text).toString();
    }

    public static String appendTimestamp(StringBuilder sb, String text) {
        // Appends the current time in milliseconds after text, so two calls rarely give the same
        // result.
        return sb.append(text).append(System.currentTimeMillis()).toString();
    }

    /** prefix + the builder's text. */
    public static String prefixed(StringBuilder sb, String prefix) {
        // The Object cast makes + call String.valueOf, so a null sb gives prefix followed by
        // "null", and sb itself is not changed.
        return prefix + ((Object) sb);
    }

    // Text
    public static String toLowerCase(Locale locale, String localeName, String text, Locale same, String what) {
        // Lowercases by the rules of the given locale, so one text can give different results
        // under different locales; a null text throws.
        return text.toLowerCase(locale);
    }

    public static String u(Locale locale, String localeName, String text, Locale same, String what) {
        return toLowerCase(locale, localeName, text, same, what);
    }

    public static String removeEnd(String text, String suffix) {
        // Removes at most one trailing suffix: removeEnd("a.txt.txt", ".txt") gives "a.txt"; an
        // empty suffix leaves text as it is.
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The first max characters. */
    public static String truncate(int max, String text) {
        // truncate(3, "hello") gives "hel"; max must not be negative, or substring throws.
        return text.length() > max ? text.substring(0, max) : text;
    }

    public static CharSequence trimText(CharSequence text) {
        // The indexes close in from both ends; all-whitespace text leaves start equal to end and
        // gives an empty sequence, and "  ab " ends with start 2 and end 4, giving "ab".
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /**
     * Whitespace counts as content, so " " is not empty.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    // Numbers
    public static int addHash(int hash, int multiplier, Object value) {
        // Unlike the StringBuilders hash steps, this calls value.hashCode(), so a null value
        // throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int total(int a, int b, int c, int d) {
        // Plain int addition, which wraps on overflow.
        return a + b + c + d;
    }

    public static int sumCounts(int a, int b, int c, int d) {
        return total(a, b, c, d);
    }

    public static int addLengths(int a, int b, int c, int d) {
        return total(a, b, c, d);
    }

    /** (rows - minus) / divisor + base. */
    public static int offsetIndex(int rows, int minus, int divisor, int base) {
        // Integer division truncates toward zero: rows 10, minus 2, divisor 3 and base 1 give 8 /
        // 3 + 1 = 3; divisor 0 throws ArithmeticException.
        return (rows - minus) / divisor + base;
    }

    // Lists: the n-th element from the end
    public static Object lastOf(int fromEnd, List<?> list) {
        // fromEnd 1 is the last element; fromEnd 0, or a fromEnd larger than the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    public static Object fromEnd(int fromEnd, List<?> list) {
        return lastOf(fromEnd, list);
    }

    public static Object get(int fromEnd, List<?> list) {
        return lastOf(fromEnd, list);
    }

    public static <K, V> HashMap<K, V> mapOf(K key, V value) {
        // A new mutable HashMap on each call, so callers may add more entries; a null key or value
        // is accepted.
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    // Enums kept as ints: the values 1..n
    public static int[] values(int count) {
        // values(3) gives [1, 2, 3]; count 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] enumValues(int count) {
        return values(count);
    }

    public static int[] getEnumValues(int count) {
        return values(count);
    }

    public static int[] unboxedValues(int count) {
        return values(count);
    }

    public static int[] ordinals(int count) {
        return values(count);
    }

    public static int[] allocate(int count) {
        return values(count);
    }

    /** The ordinal of an enum kept as an int. */
    public static int ordinal(int value) {
        // Values 1..n map to 0..n-1; the none value 0 gives -1, which is not a valid array index.
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int mapToIndex(int value) {
        return ordinal(value);
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int toCode(int value) {
        return ordinal(value);
    }

    public static int kindOrdinal(int value) {
        return ordinal(value);
    }

    public static int typeCode(int value) {
        return ordinal(value);
    }

    public static int tokenIndex(int value) {
        return ordinal(value);
    }

    public static int toShapeType(int value) {
        return ordinal(value);
    }

    public static int classify(int value) {
        return ordinal(value);
    }

    public static int severityOf(int value) {
        return ordinal(value);
    }

    public static int hashOfEnum(int value) {
        return ordinal(value);
    }

    public static boolean isSame(int value, int other) {
        // Plain int equality, so values of two different enums kept as ints compare equal when
        // their numbers match.
        return value == other;
    }

    public static boolean isCase(int value, int other) {
        return value == other;
    }

    // An exception the caller may throw in place of the one it caught.
    public static NullPointerException asNullPointerException(Throwable cause, Object same, String message, Object again) {
        // message becomes getMessage() and cause becomes getCause(); a null message is accepted.
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException wrapAsNullPointer(Throwable cause, Object same, String message, Object again) {
        return asNullPointerException(cause, same, message, again);
    }

    public static NullPointerException newNullPointer(Throwable cause, Object same, String message, Object again) {
        // Returns the same kind of exception as asNullPointerException, with the same message and
        // cause.
        return asNullPointerException(cause, same, message, again);
    }
}
