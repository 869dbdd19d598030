package unnamed;

/**
 * Builds once a table indexed by ExerciseType ordinal: SHADOWING maps to 1, FREETALK to 2 and
 * every other constant to 0, for use in switch statements.
 */
public abstract class PracticeModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExerciseType.values().length];
        try {
            mapping[ExerciseType.SHADOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExerciseType.FREETALK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
