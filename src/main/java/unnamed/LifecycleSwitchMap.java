/*
 * Holds two int tables built once when the class initializes, which turn AppEnvironment and
 * LifecycleEvent constants into case numbers 1 and 2 for switch statements. The event table is
 * indexed by ordinal, the environment table writes fixed slots 0 and 1, and slots never assigned
 * stay 0. Each write sits in its own try, so a NoSuchFieldError leaves only that slot unset.
 */
package unnamed;

public abstract class LifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] environmentMapping = new int[AppEnvironment.values().length];
        try {
            AppEnvironment environment = AppEnvironment.PRODUCTION;
            environmentMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppEnvironment environment = AppEnvironment.PRODUCTION;
            environmentMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = environmentMapping;
        int[] eventMapping = new int[LifecycleEvent.values().length];
        try {
            eventMapping[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = eventMapping;
    }
}
