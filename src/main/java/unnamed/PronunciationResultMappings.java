/*
 * Maps each PronunciationResult ordinal to a case number from 1 to 4 for switches over that enum.
 * Ordinals not listed keep 0.
 */
package unnamed;

public abstract class PronunciationResultMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PronunciationResult.values().length];
        // Each entry catches NoSuchFieldError, so a missing constant leaves its slot at 0 and does
        // not fail class initialization.
        try {
            iArr[PronunciationResult.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PronunciationResult.PARTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PronunciationResult.INSUFFICIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PronunciationResult.NO_PRONUNCIATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
