/*
 * Static helpers that build hashCode and toString values step by step. The hash steps share the
 * shape (hash + fieldHash) * multiplier, and a null value hashes as 0. The text steps join their
 * parts by string conversion. Example: combine(1, 31, "a") gives (1 + 97) * 31 = 3038.
 */
package unnamed;

/**
 * hashCode steps of the data classes: each adds a field's hash to the running hash and multiplies.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        // Long.hashCode folds the high 32 bits into the low ones, so combine(0, 31, 5L) is 155.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String message, Throwable error) {
        return message + error;
    }

    public static String join(String message, Throwable error) {
        return message + error;
    }

    public static String appendCause(String message, Throwable cause) {
        return message + cause;
    }

    public static String join(String prefix, String suffix, java.util.List items) {
        // The list is placed between prefix and suffix, although suffix comes second in the
        // parameters.
        return prefix + items + suffix;
    }

    public static String wrap(String prefix, String suffix, java.util.List items) {
        return prefix + items + suffix;
    }

    public static int hashOf(Object value) {
        return java.util.Objects.hashCode(value);
    }
}
