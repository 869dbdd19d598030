package unnamed;

/**
 * Case numbers 1 to 5 indexed by WidgetStyle ordinal 0 to 4. A slot left at 0 sends a switch over
 * WidgetStyle to its default branch.
 */
public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    // Switch table over WidgetStyle ordinals.
    static {
        int[] mapping = new int[WidgetStyle.values().length];
        // Each slot is filled under its own catch, so one NoSuchFieldError leaves the other slots
        // set.
        try {
            mapping[WidgetStyle.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetStyle.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetStyle.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetStyle.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetStyle.WORD_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }

    public EnumSwitchMapHolder() {
    }
}
