/*
 * Maps State positions 0 to 3 to switch case numbers 1 to 4 in $EnumSwitchMapping$0, filled once
 * during class initialization.
 */
package unnamed;

public abstract class StateSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[State.values().length];
        // NoSuchFieldError is caught so that a State constant missing at runtime leaves its slot 0
        // instead of failing initialization.
        try {
            State state = State.IDLE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.IDLE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.IDLE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.IDLE;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
