/*
 * Maps each SkillType ordinal to a case number for switch statements: READING 1, LISTENING 2,
 * WRITING 3, SPEAKING 4. Any other slot stays 0.
 */
package unnamed;

public abstract class ModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SkillType.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is swallowed and its slot
        // stays 0, so class initialization still succeeds.
        try {
            iArr[SkillType.READING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SkillType.LISTENING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SkillType.WRITING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SkillType.SPEAKING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
