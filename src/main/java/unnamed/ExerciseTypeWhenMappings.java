/*
 * Builds a table from PracticeMode ordinal to case number: DICTATION is 1, FILL_BLANK 2, SHADOWING
 * 3 and any other constant 0. Each store catches NoSuchFieldError, so a constant missing at run
 * time just leaves its slot at 0.
 */
package unnamed;

public abstract class ExerciseTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps PracticeMode ordinals to switch case indices.
    static {
        int[] mapping = new int[PracticeMode.values().length];
        try {
            mapping[PracticeMode.DICTATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PracticeMode.FILL_BLANK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PracticeMode.SHADOWING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
