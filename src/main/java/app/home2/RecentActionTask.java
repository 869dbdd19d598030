/*
 * Deferred action that captures the fragment and one RecentDataLearning record; nothing runs at
 * construction, and invoke passes both, fragment first, to HomeFragment.openRecentLearning.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public final class RecentActionTask implements VoidAction {
    public final HomeFragment fragment;
    public final RecentDataLearning recentData;

    public RecentActionTask(HomeFragment fragment, RecentDataLearning recentData) {
        this.fragment = fragment;
        this.recentData = recentData;
    }

    @Override
    public final void invoke() {
        HomeFragment.openRecentLearning(this.fragment, this.recentData);
    }
}
