/*
 * Maps LifecycleState ordinals to switch case numbers: ordinal 2 gives 1, 3 gives 2, 4 gives 3, 0
 * gives 4 and 1 gives 5. Each slot is written by fixed index, and each write is wrapped so a
 * NoSuchFieldError skips only that slot.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LifecycleState.values().length];
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
