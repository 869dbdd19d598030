/*
 * Lookup table with one slot per AfterPlaySquare value. Only index 0 is mapped to case 1, and
 * every other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder2
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[AfterPlaySquare._values$3().length];
        try {
            mapping[0] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
