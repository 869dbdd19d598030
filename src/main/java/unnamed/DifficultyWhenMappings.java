/*
 * Maps each DifficultyKey ordinal to a switch case number: EASIER to 1, RECOMMENDED to 2 and
 * HARDER to 3. Any other constant, or one that is absent at run time, stays 0.
 */
package unnamed;

public abstract class DifficultyWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DifficultyKey.values().length];
        try {
            mapping[DifficultyKey.EASIER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DifficultyKey.RECOMMENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DifficultyKey.HARDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
