/*
 * Maps PackageType ordinals to switch case numbers: PRO to 1, COMBO_AI to 2, and every other
 * constant to 0.
 */
package unnamed;

public abstract class SubscriptionTypeMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PackageType.values().length];
        // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at 0.
        try {
            mapping[PackageType.PRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PackageType.COMBO_AI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
