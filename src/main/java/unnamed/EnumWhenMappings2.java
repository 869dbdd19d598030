package unnamed;

public abstract class EnumWhenMappings2 {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the branches of a when expression.
    static {
        // Sized to the enum's length; ordinals that are not mapped stay 0.
        int[] mapping = new int[16]; // one slot for each of the 16 constants of the unboxed enum
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
