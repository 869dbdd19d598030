/*
 * Builds, once, a table from MappedState ordinal to a 1-based case number. Slots 0 to 3 receive 1
 * to 4, and any further slots, one per extra constant, stay 0.
 */
package unnamed;

public abstract class EnumMappings3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
