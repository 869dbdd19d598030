/*
 * Precomputed tables that turn the constants of nine enums into small case numbers starting at 1,
 * for switch statements elsewhere. Each table has one slot per enum constant; slots never assigned
 * stay 0, which matches no case. Every assignment sits in its own try that swallows
 * NoSuchFieldError. A constant absent at run time therefore just leaves its slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

public abstract class SwitchMappings {
    /**
     * Tables 0 to 8, in the order the static block fills them: PauseReason, IntroStep,
     * SuggestionStep, TopicKind, LoadingState, ScenarioResult, SelectionMode, OptionKind,
     * ScreenEvent.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;
    public static final int[] $EnumSwitchMapping$8;

    static {
        // Indexed by ordinal(), so BACKGROUND maps to case 2 wherever it sits in the enum's
        // declaration order.
        int[] iArr = new int[PauseReason.values().length];
        try {
            iArr[PauseReason.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PauseReason.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PauseReason.QUOTA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PauseReason.USER_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr1 = new int[IntroStep.values().length];
        try {
            // Reading the INTRO field is what can raise NoSuchFieldError here. The slot itself is
            // a fixed position, so positions 0 to 7 map to cases 1 to 8, and the enum needs at
            // least eight constants because an index error is not caught.
            IntroStep introStep = IntroStep.INTRO;
            iArr1[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntroStep introStep = IntroStep.INTRO;
            iArr1[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr1;
        int[] iArr2 = new int[SuggestionStep.values().length];
        try {
            iArr2[SuggestionStep.RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[SuggestionStep.SUGGESTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[SuggestionStep.CONFIRM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[SuggestionStep.SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$2 = iArr2;
        int[] iArr3 = new int[TopicKind.values().length];
        try {
            // Positions 0 to 2 map to cases 1 to 3.
            TopicKind topicKind = TopicKind.TOPIC;
            iArr3[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TopicKind topicKind = TopicKind.TOPIC;
            iArr3[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TopicKind topicKind = TopicKind.TOPIC;
            iArr3[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$3 = iArr3;
        int[] iArr4 = new int[LoadingState.values().length];
        try {
            // Only positions 2 and 3 are mapped, to cases 1 and 2; a constant at position 0 or 1
            // reads 0 and falls to the default branch.
            LoadingState loadingState = LoadingState.LOADING;
            iArr4[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoadingState loadingState = LoadingState.LOADING;
            iArr4[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$4 = iArr4;
        int[] iArr5 = new int[ScenarioResult.values().length];
        try {
            // Only the two constants read here get cases; any other ScenarioResult constant reads
            // 0.
            iArr5[ScenarioResult.SCENARIO_REJECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr5[ScenarioResult.SCENARIO_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$5 = iArr5;
        int[] iArr6 = new int[SelectionMode.values().length];
        try {
            // Same fixed-position pattern: positions 0 to 2 map to cases 1 to 3.
            SelectionMode selectionMode = SelectionMode.NONE;
            iArr6[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SelectionMode selectionMode = SelectionMode.NONE;
            iArr6[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SelectionMode selectionMode = SelectionMode.NONE;
            iArr6[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$6 = iArr6;
        int[] iArr7 = new int[OptionKind.values().length];
        try {
            // The companion read is the only field access that can throw here; positions 1, 2 and
            // 3 give cases 1, 2 and 3, and position 0 gives case 4.
            OptionKindCompanion companion = OptionKind.Companion;
            iArr7[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            iArr7[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            iArr7[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            iArr7[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$7 = iArr7;
        int[] iArr8 = new int[ScreenEvent.values().length];
        try {
            // Positions 3, 2 and 5 give cases 1, 2 and 3 in that order; every other position reads
            // 0.
            ScreenEvent quotaPromptVariant = ScreenEvent.P4_ASK_QUOTA_WITH_AD;
            iArr8[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenEvent quotaPromptVariant = ScreenEvent.P4_ASK_QUOTA_WITH_AD;
            iArr8[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenEvent quotaPromptVariant = ScreenEvent.P4_ASK_QUOTA_WITH_AD;
            iArr8[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$8 = iArr8;
    }
}
