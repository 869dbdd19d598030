/*
 * Holds a lookup table, sized to the count of Comparison constants, in which slot 2 holds 1, slot
 * 1 holds 2 and slot 0 holds 3; all other slots stay 0.
 */
package unnamed;

public abstract class ComparisonSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps Comparison ordinals to switch case labels
    static {
        int[] mapping = new int[Comparison.values().length];
        $EnumSwitchMapping$0 = mapping;
        // Each store has its own try, so a NoSuchFieldError skips only that slot and leaves it 0.
        try {
            Comparison lessThan = Comparison.LESS_THAN;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Comparison lessThan = Comparison.LESS_THAN;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Comparison lessThan = Comparison.LESS_THAN;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
