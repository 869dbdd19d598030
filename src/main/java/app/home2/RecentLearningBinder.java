/*
 * Function that casts its argument to RecentDataLearning and passes it to
 * HomeFragment.bindRecentLearning together with the LatestVideoCardBinding held in the repository
 * field. That one binding object is reused for every invoke.
 */
package app.home2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import app.databinding.LatestVideoCardBinding;
import kotlin.jvm.functions.Function1;

public final class RecentLearningBinder implements Function1 {
    public final LatestVideoCardBinding repository;

    public RecentLearningBinder(LatestVideoCardBinding repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        RecentDataLearning learning = (RecentDataLearning) obj;
        return HomeFragment.bindRecentLearning(this.repository, learning);
    }
}
