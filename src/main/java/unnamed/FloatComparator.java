/*
 * Compares two numeric values as floats and returns true when the first is not greater than the
 * second.
 */
package unnamed;

public abstract class FloatComparator {
    public static boolean lessOrEqual(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }
}
