package unnamed;

import timber.log.Timber;

/**
 * Message and toString steps: the parts are joined in the order the callers read them; the int-array helpers give the 1-based codes of unboxed enums.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int addHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int[] allocate(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String appendAndBuild(StringBuilder part0, int part1, char part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendAndBuild(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendAndClose(StringBuilder part0, boolean part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendAndClose(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendAndFinish(StringBuilder part0, boolean part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendAndGet(StringBuilder part0, String part1) {
        return part0.append(part1).toString();
    }

    public static String appendBoolean(StringBuilder part0, boolean part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendClosing(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static StringBuilder appendFields(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    public static String appendFlagAndBuild(StringBuilder part0, boolean part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendIntAndChar(StringBuilder part0, int part1, char part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendSuffix(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String appendTimestamp(StringBuilder part0, String part1) {
        return part0.append(part1).toString();
    }

    public static String appendToString(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static NullPointerException asNullPointerException(Throwable part0, Throwable part1, String part2, Throwable part3) {
        NullPointerException e = new NullPointerException(part2);
        e.initCause(part3);
        return e;
    }

    public static StringBuilder beginWithInt(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part0).append(part4);
    }

    public static String boundsMessage(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static StringBuilder buildFields(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part0).append(part4);
    }

    public static String buildMessage(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static StringBuilder buildPutLine(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part0).append(part4);
    }

    public static StringBuilder buildWithInt(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part0).append(part4);
    }

    public static StringBuilder builder(String part0) {
        return new StringBuilder(part0);
    }

    public static StringBuilder builder(String part0, String part1) {
        return new StringBuilder(part0).append(part1);
    }

    public static StringBuilder builderOf(String part0) {
        return new StringBuilder(part0);
    }

    public static StringBuilder builderOf(String part0, String part1) {
        return new StringBuilder(part0).append(part1);
    }

    public static StringBuilder builderOf(String part0, String part1, String part2) {
        return new StringBuilder(part0).append(part1).append(part2);
    }

    public static String closeWith(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String concat(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static String concat(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static String concat(String part0, String part1) {
        return part0 + part1;
    }

    public static String concat(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    public static String concat(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String concatLong(long part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static StringBuilder concatToBuilder(String part0, String part1, String part2) {
        return new StringBuilder(part0).append(part1).append(part2);
    }

    public static StringBuilder createBuilder(String part0) {
        return new StringBuilder(part0);
    }

    public static String describeIndex(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static String endWithBoolean(StringBuilder part0, boolean part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static int[] enumValues(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String finish(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String format(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static String formatCountMessage(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static String formatRange(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static String formatRangeError(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static int[] getEnumValues(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String i(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static String joinInts(int part0, int part1, String part2, String part3) {
        return part2 + part0 + part3 + part1;
    }

    public static StringBuilder joinToBuilder(String part0, String part1, String part2) {
        return new StringBuilder(part0).append(part1).append(part2);
    }

    public static String n(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    public static StringBuilder newBuilder(String part0) {
        return new StringBuilder(part0);
    }

    public static NullPointerException newNullPointer(Throwable part0, Throwable part1, String part2, Throwable part3) {
        NullPointerException e = new NullPointerException(part2);
        e.initCause(part3);
        return e;
    }

    public static int[] ordinals(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static String prefixed(StringBuilder part0, String part1) {
        return part0.append(part1).toString();
    }

    public static StringBuilder start(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part0).append(part4);
    }

    public static StringBuilder startBuilder(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static int[] unboxedValues(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] values(int part0) {
        int[] values = new int[part0];
        for (int i = 0; i < part0; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static StringBuilder withCapacity(int part0, String part1) {
        return new StringBuilder(part0).append(part1);
    }

    public static String wrap(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static NullPointerException wrapAsNullPointer(Throwable part0, Throwable part1, String part2, Throwable part3) {
        NullPointerException e = new NullPointerException(part2);
        e.initCause(part3);
        return e;
    }

    public static String wrapInt(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static String wrapNumber(int part0, String part1, String part2) {
        return part1 + part0 + part2;
    }

    public static StringBuilder startMessage(Timber.Forest forest, String tag, String message) {
        forest.tag(tag);
        return new StringBuilder(message);
    }

    public static StringBuilder startTagged(Timber.Forest forest, String tag, String message) {
        forest.tag(tag);
        return new StringBuilder(message);
    }

    public static StringBuilder tagBuilder(Timber.Forest forest, String tag, String message) {
        forest.tag(tag);
        return new StringBuilder(message);
    }

    public static StringBuilder tagged(Timber.Forest forest, String tag, String message) {
        forest.tag(tag);
        return new StringBuilder(message);
    }

    public static StringBuilder taggedBuilder(Timber.Forest forest, String tag, String message) {
        forest.tag(tag);
        return new StringBuilder(message);
    }

    public static String close(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }
}
