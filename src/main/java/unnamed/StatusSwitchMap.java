/*
 * The table is sized by the length of StringUtils.ordinals(16). Indices 5, 6 and 9 map to cases 1,
 * 2 and 3, and every other index stays 0.
 */
package unnamed;

/** Maps enum ordinals to switch case indices. */
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StringUtils.ordinals(16).length];
        try {
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
