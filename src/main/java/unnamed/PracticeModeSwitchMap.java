package unnamed;

public abstract class PracticeModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Switch labels: SHADOWING gives 1, FREETALK gives 2, any other mode stays 0.
        int[] mapping = new int[PracticeMode.values().length];
        try {
            mapping[PracticeMode.SHADOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PracticeMode.FREETALK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
