/*
 * Builds five int arrays in a static initializer, one per enum, each sized to that enum's number
 * of values. Each slot holds a 1-based branch number, and a slot left at 0 has no branch. Every
 * write sits in a try that first reads an enum constant. If that constant is missing at run time,
 * the NoSuchFieldError is caught and the slot stays 0. Only that error is caught, so a write past
 * the array's length would still throw.
 */
package unnamed;

/**
 * Ordinal-to-branch tables used by enum switches.
 */
public abstract class EnumSwitchMaps
{
    /**
     * Branch table for UpgradeStatus.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Branch table for LoadingState.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Branch table for ContentLoadState.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * Branch table for OnboardingStage.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * Branch table for RecordingAction.
     */
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Index 1 is written below, so this table needs UpgradeStatus to have at least two values.
        int[] upgradeMapping = new int[UpgradeStatus.values().length];
        try {
            UpgradeStatus status = UpgradeStatus.UPGRADED;
            upgradeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradeStatus status = UpgradeStatus.UPGRADED;
            upgradeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = upgradeMapping;

        int[] loadingMapping = new int[LoadingState.values().length];
        try {
            LoadingState state = LoadingState.LOADING;
            // The order is not positional: position 2 takes branch 1, position 0 takes branch 2
            // and position 1 takes branch 3.
            loadingMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadingState state = LoadingState.LOADING;
            loadingMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoadingState state = LoadingState.LOADING;
            loadingMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = loadingMapping;

        // Positions 0 to 4 map in order to branches 1 to 5. For example, position 3 takes branch
        // 4.
        int[] contentMapping = new int[ContentLoadState.values().length];
        try {
            ContentLoadState state = ContentLoadState.LOADING;
            contentMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentLoadState state = ContentLoadState.LOADING;
            contentMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentLoadState state = ContentLoadState.LOADING;
            contentMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentLoadState state = ContentLoadState.LOADING;
            contentMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentLoadState state = ContentLoadState.LOADING;
            contentMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = contentMapping;

        // Positions 0 to 7 map in order to branches 1 to 8.
        int[] stageMapping = new int[OnboardingStage.values().length];
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingStage stage = OnboardingStage.INTRO;
            stageMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = stageMapping;

        // Positions 0 to 2 map in order to branches 1 to 3.
        int[] recordingMapping = new int[RecordingAction.values().length];
        try {
            RecordingAction action = RecordingAction.RECORD;
            recordingMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecordingAction action = RecordingAction.RECORD;
            recordingMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecordingAction action = RecordingAction.RECORD;
            recordingMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = recordingMapping;
    }
}
