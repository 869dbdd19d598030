package app.dalmezo;

import app.feed.DalmeZoFeed;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

/**
 * Forwards each recent-learning update from the feed straight into DalmeZoStore.
 */
public final class DalmeZoCallbackImpl implements DalmeZoFeed.DalmeZoCallback {
    @Override
    public final void onRecentDataLearning(RecentDataLearning recentDataLearning) {
        DalmeZoStore.handleRecentDataLearning(recentDataLearning);
    }
}
