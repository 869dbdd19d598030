/*
 * One-argument callback for the mission achievements activity, where the variant chooses between
 * refreshing badges and opening a badge detail sheet. Variant 0 ignores its Unit argument and
 * calls refreshBadges. Every other variant treats the argument as a badge and shows a detail sheet
 * whose arguments carry the badge id, its milestone and, when present, its earned time. Both paths
 * return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MissionBadgeClickHandler implements Function1 {
    public final int variant;
    public final MissionAchievementsActivity activity;

    public MissionBadgeClickHandler(MissionAchievementsActivity missionAchievementsActivity, int i) {
        this.variant = i;
        this.activity = missionAchievementsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        final MissionAchievementsActivity missionAchievementsActivity = this.activity;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                missionAchievementsActivity.refreshBadges();
                break;
            default:
                MissionBadge badge = (MissionBadge) obj;
                Intrinsics.checkNotNullParameter(badge, "badge");
                FragmentManager supportFragmentManager = missionAchievementsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Opening is skipped once the manager's state is saved, when committing a fragment
                // transaction throws, and while a sheet with the same tag is already present, so
                // repeated taps open only one.
                if (!supportFragmentManager.isStateSaved() && supportFragmentManager.findFragmentByTag("MissionBadgeDetailSheet") == null) {
                    MissionBadgeDetailSheet missionBadgeDetailSheet = new MissionBadgeDetailSheet();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", badge.getId());
                    bundle.putInt("milestone", badge.getMilestone());
                    Number earnedAt = badge.getEarnedAt();
                    // When getEarnedAt is null the "earned_at" key is left out rather than written
                    // with a placeholder.
                    if (earnedAt != null) {
                        bundle.putLong("earned_at", earnedAt.longValue());
                    }
                    missionBadgeDetailSheet.setArguments(bundle);
                    missionBadgeDetailSheet.show(supportFragmentManager, "MissionBadgeDetailSheet");
                }
                break;
        }
        return unit;
    }
}
