/*
 * Declares four onboarding flow specs, each with a name, two numbers, a target audience and a
 * remote flag key. sortedFlags holds them in the order set by SortComparator3(7), not in the order
 * they are listed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class OnboardingFlags {
    public static final SpecSpec homeTour = new SpecSpec("home_tour", 2, TargetAudience.NEW_ONLY, 10, "vflow_home_tour_enabled");

    public static final SpecSpec whatsNewMission = new SpecSpec("whats_new_mission", 1, TargetAudience.UPDATE_DELTA, 20, "vflow_whats_new_mission_enabled");

    public static final SpecSpec missionSheetTour = new SpecSpec("mission_sheet_tour", 2, TargetAudience.ANY_USER, 30, "vflow_mission_sheet_tour_enabled");

    public static final SpecSpec onboardingD1 = new SpecSpec("onboarding_d1", 1, TargetAudience.BOTH, 5, "vflow_onboarding_d1_enabled");

    public static final List sortedFlags = CollectionsKt.sortedWith(CollectionsKt.listOf(new SpecSpec[]{onboardingD1, homeTour, whatsNewMission, missionSheetTour}), new SortComparator3(7));
}
