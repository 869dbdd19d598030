/*
 * Stateless static helpers. Each hash step returns the running hash plus the field's hash, times
 * the multiplier. Each log helper writes part1 followed by part0 as a warning under tag part2.
 */
package unnamed;

/**
 * hashCode steps of the data classes for boolean, map and int fields: each adds the field's hash to the running hash and multiplies.
 */
public final class BoolHashCombiner {
    private BoolHashCombiner() {
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With hash 7, multiplier 31 and
     * true, the result is (7 + 1231) * 31 = 38378, and int overflow wraps silently.
     */
    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Objects.hashCode gives 0 for null, so a null value only multiplies the running hash.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void logIntMessage(int part0, String part1, String part2) {
        android.util.Log.w(part2, part1 + part0);
    }

    public static void logWarning(int part0, String part1, String part2) {
        android.util.Log.w(part2, part1 + part0);
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String tokenName(Object token) {
        return String.valueOf(token);
    }
}
