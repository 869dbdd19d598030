package unnamed;

/**
 * Case numbers 1 to 5 indexed by MappedState ordinal 0 to 4. A slot left at 0 sends a switch over
 * MappedState to its default branch.
 */
public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    // Switch table over MappedState ordinals.
    static {
        int[] mapping = new int[MappedState.values().length];
        // Each slot is filled under its own catch, so one NoSuchFieldError leaves the other slots
        // set.
        try {
            MappedStateCompanion companion = MappedState.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MappedStateCompanion companion = MappedState.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MappedStateCompanion companion = MappedState.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            MappedStateCompanion companion = MappedState.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            MappedStateCompanion companion = MappedState.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }

    public EnumSwitchMapHolder() {
    }
}
