package unnamed;

// Bảng ánh xạ ordinal của ResultStatus cho các lệnh switch.
public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        // Each slot is guarded, so a constant missing at runtime leaves its entry 0 instead of
        // breaking class initialization.
        try {
            mapping[ResultStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultStatus.PERMANENT_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultStatus.TEMPORARY_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
