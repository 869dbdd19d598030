/*
 * Builds a table once, at class load, that gives REMEMBER, UNDERSTAND, APPLY and NEW of
 * CognitiveLevel the values 1 through 4, indexed by ordinal.
 */
package unnamed;

// Maps enum ordinals to when-branch indexes.
public abstract class LearningLevelSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from values(), so every ordinal is a valid index. Constants not
        // listed here, or missing at runtime and caught as NoSuchFieldError, keep 0.
        int[] mapping = new int[CognitiveLevel.values().length];
        try {
            mapping[CognitiveLevel.REMEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CognitiveLevel.UNDERSTAND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CognitiveLevel.APPLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CognitiveLevel.NEW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
