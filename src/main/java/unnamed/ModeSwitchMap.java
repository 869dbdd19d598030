/*
 * Lookup table for switching on Mode, indexed by ordinal and giving a case number.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            Mode mode = Mode.NORMAL;
            // Each entry is fixed by index, so ordinals 1, 2 and 0 map to cases 1, 2 and 3; any
            // slot left unassigned stays 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Mode mode = Mode.NORMAL;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Mode mode = Mode.NORMAL;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
