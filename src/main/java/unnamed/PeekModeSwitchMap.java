/*
 * Builds a table indexed by PeekMode ordinal once, when the class loads, so code that switches on
 * PeekMode can look up its case number.
 */
package unnamed;

public abstract class PeekModeSwitchMap
{

    // Maps PeekMode ordinals to switch case numbers
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // Sized from the enum's current constant count.
        int[] mapping = new int[PeekMode.values().length];
        // If a constant is missing at run time, NoSuchFieldError leaves that slot at 0, a value
        // that matches no case.
        try
        {
            PeekMode mode = PeekMode.PEEK;
            mapping[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            PeekMode mode = PeekMode.PEEK;
            mapping[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
