/*
 * Holds a range of doubles with a mutable current value and two flags. The constructor lifts
 * maxValue to minValue, so (5, 2) stores 5..5.
 */
package unnamed;

public final class DoubleRange {

    public final double minValue;
    public final double maxValue;
    public double current;
    public boolean flagA;
    public boolean flagB;

    public DoubleRange(double minValue, double maxValue) {
        this.minValue = minValue;
        this.maxValue = Math.max(maxValue, minValue);
    }
}
