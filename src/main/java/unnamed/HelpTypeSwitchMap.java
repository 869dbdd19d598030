/*
 * Built once in the static initializer and indexed by HelpType ordinal, the array gives HINT 1,
 * BANK 2 and SAMPLE 3; any other constant keeps 0.
 */
package unnamed;

/**
 * Maps HelpType ordinals to switch case labels.
 */
public abstract class HelpTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HelpType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves just its slot at 0
        // and does not fail class initialization.
        try {
            mapping[HelpType.HINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HelpType.BANK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HelpType.SAMPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
