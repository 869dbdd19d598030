/*
 * Maps each OperationResult ordinal to a switch label: OK to 1, PERMANENT_FAILURE to 2,
 * TEMPORARY_FAILURE to 3, and any other constant to 0.
 */
package unnamed;

// Bảng ánh xạ ordinal của OperationResult cho các lệnh switch.
public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationResult.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            mapping[OperationResult.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[OperationResult.PERMANENT_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[OperationResult.TEMPORARY_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
