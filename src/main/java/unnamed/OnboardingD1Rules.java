package unnamed;

import java.util.Arrays;
import java.util.List;

/** The onboarding D1 screens in order, and when the streak-goal screen shows. */
public final class OnboardingD1Rules {
    public static final List entries = Arrays.asList("streak_goal", "widget_intro", "noti_permission", "done");

    private OnboardingD1Rules() {
    }

    /** Shown until a goal is chosen (GoalSelectClickListener marks it) or a guest target is stored. */
    public static boolean shouldShowGoal(long streakTargetSec, boolean goalChosen, boolean hasGuestTarget) {
        return !goalChosen && !hasGuestTarget;
    }
}
