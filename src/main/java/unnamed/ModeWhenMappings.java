/*
 * Builds a table from Mode ordinal to case number: ordinals 0, 1 and 2 map to 1, 2 and 3, and
 * later ones to 0. Mode needs at least three constants.
 */
package unnamed;

public abstract class ModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps Mode ordinals to switch case indices.
    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
