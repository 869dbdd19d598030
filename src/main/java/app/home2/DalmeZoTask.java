/*
 * Runnable that, when run, calls HomeFragment.openRecentLearning with the captured
 * RecentDataLearning first and the captured fragment second.
 */
package app.home2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public final class DalmeZoTask implements Runnable {
    public final RecentDataLearning learning;
    public final HomeFragment owner;

    public DalmeZoTask(RecentDataLearning learning, HomeFragment owner) {
        this.learning = learning;
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeFragment.openRecentLearning(this.learning, this.owner);
    }
}
