/*
 * Builds two lookup tables from enum ordinals to switch case numbers, each sized by its enum's
 * constant count. Every store is wrapped in a catch for NoSuchFieldError, so a slot that is never
 * written keeps 0.
 */
package unnamed;

public abstract class EnumMappings {
    /**
     * Maps ScreenMode ordinal slots 0 to 3 to cases 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Maps AnchorPosition slot 2 to case 1, slot 0 to case 2 and slot 1 to case 3.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] modeMapping = new int[ScreenMode.values().length];
        try {
            ScreenMode mode = ScreenMode.SEARCH;
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenMode mode = ScreenMode.SEARCH;
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenMode mode = ScreenMode.SEARCH;
            modeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenMode mode = ScreenMode.SEARCH;
            modeMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMapping;
        // A switch reading slot 2 of this table gets 1 and takes its first case.
        int[] positionMapping = new int[AnchorPosition.values().length];
        try {
            AnchorPosition position = AnchorPosition.ABOVE;
            positionMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnchorPosition position = AnchorPosition.ABOVE;
            positionMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AnchorPosition position = AnchorPosition.ABOVE;
            positionMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = positionMapping;
    }
}
