/*
 * Maps each DifficultyKey ordinal to a switch label: 1 for EASIER, 2 for RECOMMENDED, 3 for
 * HARDER, and 0 for any other constant; each store is guarded so a missing constant leaves its
 * slot 0.
 */
package unnamed;

public abstract class DifficultyMapping {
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
