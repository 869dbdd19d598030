/*
 * Builds a table from TimeUnitKind ordinal to the 1-based case number of a switch over those
 * units, so that the switch works on fixed numbers instead of ordinals.
 */
package unnamed;

public abstract class TimeUnitSwitchMapping {
    // Maps each unit's ordinal to its branch number in a switch over units.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Units that are not listed stay 0 and match no case. Each assignment catches
        // NoSuchFieldError, so a constant that is absent at run time leaves its slot at 0 instead
        // of failing class initialization.
        int[] mapping = new int[TimeUnitKind.values().length];
        try {
            mapping[TimeUnitKind.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnitKind.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
