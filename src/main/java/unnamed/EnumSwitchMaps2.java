/*
 * Builds two lookup tables indexed by array position. One is sized to GoalType's entry count and
 * holds case numbers 1 to 3; the other is sized to MediaType's and holds 1 to 4. A slot that is
 * never written stays 0.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexes 0, 1 and 2 receive 1, 2 and 3. Each write sits in its own try, so a
        // NoSuchFieldError leaves only that slot at 0 while the others are still filled.
        int[] goalTypes = new int[GoalType.values().length];
        try {
            GoalType goalType = GoalType.STREAK_GOAL;
            goalTypes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GoalType goalType = GoalType.STREAK_GOAL;
            goalTypes[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            GoalType goalType = GoalType.STREAK_GOAL;
            goalTypes[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = goalTypes;
        // Uses the same scheme for MediaType across four slots: indexes 0 to 3 hold 1 to 4.
        int[] mediaTypes = new int[MediaType.values().length];
        try {
            MediaType mediaType = MediaType.PHOTO;
            mediaTypes[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            MediaType mediaType = MediaType.PHOTO;
            mediaTypes[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            MediaType mediaType = MediaType.PHOTO;
            mediaTypes[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            MediaType mediaType = MediaType.PHOTO;
            mediaTypes[3] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$1 = mediaTypes;
    }
}
