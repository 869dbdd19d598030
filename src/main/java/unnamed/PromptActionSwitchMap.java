/*
 * Builds a table at class load that gives PromptAction.TRY_ASKING the value 1; every other
 * constant keeps 0.
 */
package unnamed;

// Maps enum ordinals to when-branch indexes.
public abstract class PromptActionSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PromptAction.values().length];
        try {
            mapping[PromptAction.TRY_ASKING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
