/*
 * Builds two int tables indexed by ordinal when the class loads. Entries not written stay 0, so
 * only the listed positions map to case numbers 1 to 3.
 */
package unnamed;

// Lookup tables that map enum values to switch case labels.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$FieldValueType = new int[FieldValueType.values().length];
    public static final int[] kindMap;

    static {
        try {
            $SwitchMap$unnamed$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading VOID throws NoSuchFieldError if the constant is missing, which skips the
            // store; the slot written is index 6 itself, not VOID's ordinal.
            FieldValueType voidType = FieldValueType.VOID;
            $SwitchMap$unnamed$FieldValueType[6] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by the length of StringUtils.unboxedValues(4); the lines below write to indexes 3,
        // 1 and 0.
        kindMap = new int[StringUtils.unboxedValues(4).length];
        try {
            kindMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
