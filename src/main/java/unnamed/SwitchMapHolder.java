/*
 * Builds a two-entry table that maps positions 0 and 1 to 1 and 2. A NoSuchFieldError leaves that
 * entry 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[2];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
