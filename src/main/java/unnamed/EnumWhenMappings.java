package unnamed;

public abstract class EnumWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Index 0 maps to 1 and index 9 maps to 2. Every other entry stays 0.
        int[] mapping = new int[16]; // one slot for each of the 16 constants of the unboxed enum
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[9] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
