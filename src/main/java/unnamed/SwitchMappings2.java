/*
 * Holds a lookup table that maps positions 0 to 3 to the values 1 to 4, sized by the length of
 * StringUtils.allocate(4); each slot is filled independently.
 */
package unnamed;

public abstract class SwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StringUtils.allocate(4).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
