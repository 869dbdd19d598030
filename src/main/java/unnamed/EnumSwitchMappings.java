/*
 * Builds two lookup tables from enum ordinal to a case number starting at 1, one for GroupKind and
 * one for IeltsQuestionType. Each table is sized to the enum's values at run time, and a listed
 * constant that does not exist then is caught as NoSuchFieldError and leaves its slot at 0, so the
 * code that reads the tables sees only known numbers.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // For example, if TABLE has ordinal 2 then layoutMapping[2] becomes 1; a constant not
        // listed below keeps the default 0.
        int[] layoutMapping = new int[GroupKind.values().length];
        try {
            layoutMapping[GroupKind.TABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutMapping[GroupKind.FORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutMapping[GroupKind.NOTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutMapping[GroupKind.SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutMapping[GroupKind.PLAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutMapping[GroupKind.LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = layoutMapping;
        int[] questionMapping = new int[IeltsQuestionType.values().length];
        try {
            questionMapping[IeltsQuestionType.TFNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[IeltsQuestionType.YNNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[IeltsQuestionType.MCQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[IeltsQuestionType.KEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            questionMapping[IeltsQuestionType.FILL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = questionMapping;
    }
}
