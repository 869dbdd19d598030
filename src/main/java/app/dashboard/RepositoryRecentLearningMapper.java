/*
 * Kotlin function object holding a ReadingViewModel. It casts each input to RecentDataLearning and
 * passes it, with the view model, to ReadingViewModel.updateContinueLearning; other input types
 * throw ClassCastException.
 */
package app.dashboard;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import kotlin.jvm.functions.Function1;

public final class RepositoryRecentLearningMapper implements Function1 {
    public final ReadingViewModel viewModel;

    public RepositoryRecentLearningMapper(ReadingViewModel readingViewModel) {
        this.viewModel = readingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.updateContinueLearning(this.viewModel, (RecentDataLearning) obj);
    }
}
