/*
 * Static guards that throw when a condition is false. The check, require and assertTrue forms all
 * route to hardAssert and raise AssertionError. checkArgument raises IllegalArgumentException and
 * checkState raises IllegalStateException.
 */
package util;

public class Checks {
    /**
     * Returns true; no condition is checked.
     */
    public static boolean isSupported() {
        return true;
    }

    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            // The message follows a fixed prefix; overloads without a message pass an empty
            // string, leaving only the prefix.
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void check(boolean condition) {
        hardAssert("", condition);
    }

    public static void check(String message, boolean condition) {
        hardAssert(message, condition);
    }

    public static void require(String message, boolean condition) {
        hardAssert(message, condition);
    }

    public static void assertTrue(boolean condition) {
        hardAssert("", condition);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition, String template, Object arg) {
        if (!condition) {
            // The template is only formatted when the check fails.
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the reference itself so it can be checked and used in one expression.
     */
    public static <T> T checkNotNullState(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
