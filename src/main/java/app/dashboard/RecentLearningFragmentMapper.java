/*
 * Kotlin function object holding a ReadingFragment. It casts each input to RecentDataLearning and
 * passes it, with the fragment, to ReadingFragment.onRecentLearning; any other input type throws
 * ClassCastException.
 */
package app.dashboard;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import kotlin.jvm.functions.Function1;

public final class RecentLearningFragmentMapper implements Function1 {
    public final ReadingFragment fragment;

    public RecentLearningFragmentMapper(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onRecentLearning(this.fragment, (RecentDataLearning) obj);
    }
}
