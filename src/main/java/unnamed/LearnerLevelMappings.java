/*
 * Builds, once at class load, a static int table with one slot per LearnerLevel value, for switch
 * statements over that enum.
 */
package unnamed;

public abstract class LearnerLevelMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum positions to switch branch numbers.
    static {
        int[] mapping = new int[LearnerLevel.values().length];
        // A NoSuchFieldError leaves that slot at 0; slots past index 2 also stay 0.
        try {
            LearnerLevel level = LearnerLevel.BEGINNER;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LearnerLevel level = LearnerLevel.BEGINNER;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LearnerLevel level = LearnerLevel.BEGINNER;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
