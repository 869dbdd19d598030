package unnamed;

import kotlin.collections.ArraysKt;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the daily-invite mission for the home "Special mission" banner.
 *
 * Invite-eligible types: SHADOWING, FREETALK, VOCAB_PRACTICE_ANSWER
 * Only shown during JOURNEY, not at the last stage (7)
 * Only one invite per calendar day
 */
public final class MissionInviteHelper {

    public static final MissionInviteHelper INSTANCE = new MissionInviteHelper();

    private static final Set<MissionType> INVITABLE = ArraysKt.toSet(new MissionType[]{
            MissionType.SHADOWING,
            MissionType.FREETALK,
            MissionType.VOCAB_PRACTICE_ANSWER
    });

    private static final int LAST_JOURNEY_STAGE = 7;

    private MissionInviteHelper() {}

    /**
     * Pick today's special invite mission from the given content.
     *
     * @param today       Today's mission content
     * @param lastShown   Date of the last invite, or null if never
     * @param localDate   Current local date
     * @return The invite mission, or null if not eligible
     */
    public final MissionItem invite(MissionToday today, String lastShown, String localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");

        // Only show during active JOURNEY
        if (today == null) return null;
        if (today.getPhase() != StudyPlanType.JOURNEY) return null;
        // No invite on the final journey stage, even if eligible missions remain.
        if (today.getStage() == LAST_JOURNEY_STAGE) return null;

        // One invite per day
        if (Intrinsics.areEqual(lastShown, localDate)) return null;

        // Find first not-done EXPLORE mission with invitable type
        for (MissionItem m : today.getMissions()) {
            if (m.getType() == WireType.EXPLORE
                    && !m.getDone()
                    && INVITABLE.contains(m.getFeature())) {

                return m;
            }
        }
        return null;
    }

    /**
     * Returns true if mission is still a not-done item in todayContent.
     */
    public final boolean isStillOpen(MissionItem mission, MissionToday today) {
        Intrinsics.checkNotNullParameter(mission, "mission");
        if (today == null) return false;
        List<MissionItem> missions = today.getMissions();
        // A null or empty mission list counts as not open.
        if (missions == null || missions.isEmpty()) return false;
        for (MissionItem item : missions) {
            // Matched by id. A matching item already marked done makes the mission closed.
            if (Intrinsics.areEqual(item.getId(), mission.getId()) && !item.getDone()) {
                return true;
            }
        }
        return false;
    }
}
