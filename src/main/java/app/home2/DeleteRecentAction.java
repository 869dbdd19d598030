/*
 * Deferred action that captures one recent-learning record and the fragment; nothing runs at
 * construction, and only invoke hands both to HomeFragment.deleteRecentLearning, record first.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public final class DeleteRecentAction implements VoidAction {
    public final RecentDataLearning recentData;
    public final HomeFragment fragment;

    public DeleteRecentAction(RecentDataLearning recentData, HomeFragment fragment) {
        this.recentData = recentData;
        this.fragment = fragment;
    }

    @Override
    public final void invoke() {
        HomeFragment.deleteRecentLearning(this.recentData, this.fragment);
    }
}
