/*
 * Builds a lookup array sized to the number of ModeType values; it maps ordinal 1 to 1 and leaves
 * every other ordinal at 0.
 */
package unnamed;

public abstract class ModeTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ModeType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
