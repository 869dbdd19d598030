/*
 * Holds two static int tables filled once at class load, each sized by its enum's constant count
 * and mapping an ordinal to a 1-based case number.
 */
package unnamed;

public abstract class EnumSwitchMaps4 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    // Ordinal lookup tables for switches over BoxStyle and AnswerMode.
    static {
        // Each write has its own try, so a NoSuchFieldError on one constant still leaves the other
        // entries set; an entry never written stays 0, which matches no case.
        int[] boxMapping = new int[BoxStyle.values().length];
        try {
            BoxStyle box = BoxStyle.BOX2;
            boxMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BoxStyle box = BoxStyle.BOX2;
            boxMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BoxStyle box = BoxStyle.BOX2;
            boxMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = boxMapping;
        int[] modeMapping = new int[AnswerMode.values().length];
        try {
            modeMapping[AnswerMode.CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[AnswerMode.SPEAK_OR_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[AnswerMode.WRITE_OR_SPEAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = modeMapping;
    }
}
