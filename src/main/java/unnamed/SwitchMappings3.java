/*
 * Builds three tables that turn an enum ordinal into a case number 1 to 6 for switch statements
 * over ConversationIntent, ToastKind and ScreenEvent; a slot left unset stays 0 and matches no
 * case. The ConversationIntent table is filled by each named constant's ordinal, while the other
 * two fill slots 0 to 5 by position.
 */
package unnamed;

public abstract class SwitchMappings3 {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;


    static {
        // Sized by values().length so every current ordinal has a slot.
        int[] iArr3 = new int[ConversationIntent.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build when a named constant is
            // missing at run time, leaving that slot 0. Example: if CLARIFY has ordinal 2, slot 2
            // gets 4 and a switch on it takes case 4.
            iArr3[ConversationIntent.ASK_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e){}
        try {
            iArr3[ConversationIntent.SUGGEST_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e){}
        try {
            iArr3[ConversationIntent.OFF_TOPIC.ordinal()] = 3;
        } catch (NoSuchFieldError e){}
        try {
            iArr3[ConversationIntent.CLARIFY.ordinal()] = 4;
        } catch (NoSuchFieldError e){}
        try {
            iArr3[ConversationIntent.IN_MODE.ordinal()] = 5;
        } catch (NoSuchFieldError e){}
        try {
            iArr3[ConversationIntent.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e){}
        $EnumSwitchMapping$0 = iArr3;
        int[] iArr = new int[ToastKind.values().length];
        try {
            // Slot 0, the first declared constant, maps to case 1, and slot 5 to case 6.
            iArr[0] = 1;
        } catch (NoSuchFieldError e){}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e){}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e){}
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e){}
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e){}
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError e){}
        $EnumSwitchMapping$1 = iArr;
        int[] iArr2 = new int[ScreenEvent.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e){}
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e){}
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e){}
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError e){}
        try {
            iArr2[4] = 5;
        } catch (NoSuchFieldError e){}
        try {
            iArr2[5] = 6;
        } catch (NoSuchFieldError e){}
        $EnumSwitchMapping$2 = iArr2;
    }

}
