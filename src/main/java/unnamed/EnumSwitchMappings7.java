/*
 * Builds two lookup tables, one per enum, that map an enum ordinal to a small branch number read
 * by switch statements; any slot that is never filled holds 0.
 */
package unnamed;

// Ordinal-to-branch tables for switches over the two enums.
public abstract class EnumSwitchMappings7 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's value count. Each try stores a branch number at a fixed index, and a
        // NoSuchFieldError from the enum lookup leaves that slot at 0 rather than failing class
        // initialization.
        int[] navigationMapping = new int[NavigationAction.values().length];
        try {
            NavigationAction action = NavigationAction.NEXT;
            navigationMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NavigationAction action = NavigationAction.NEXT;
            navigationMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NavigationAction action = NavigationAction.NEXT;
            navigationMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = navigationMapping;
        // Indexes 2, 3, 0 and 1 receive branches 1 to 4, so ordinal 0 maps to 3. An index past the
        // enum's length throws ArrayIndexOutOfBoundsException, which is not caught here.
        int[] inputMapping = new int[InputAction.values().length];
        try {
            InputAction action = InputAction.SEARCH;
            inputMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InputAction action = InputAction.SEARCH;
            inputMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InputAction action = InputAction.SEARCH;
            inputMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InputAction action = InputAction.SEARCH;
            inputMapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = inputMapping;
    }
}
