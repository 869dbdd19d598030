/*
 * Maps each SkillType ordinal to a case number (LISTENING 1, READING 2, WRITING 3, SPEAKING 4) for
 * use in switch statements. Other constants stay 0. Each lookup is guarded, so a missing constant
 * leaves its slot at 0 instead of failing class load.
 */
package unnamed;

public abstract class SpeechModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SkillType.values().length];
        try {
            mapping[SkillType.LISTENING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SkillType.READING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SkillType.WRITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SkillType.SPEAKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
