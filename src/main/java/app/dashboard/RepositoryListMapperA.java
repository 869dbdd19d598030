/*
 * Kotlin function object holding a ReadingViewModel. It passes each received List, with that view
 * model, to ReadingViewModel.updateChemStories and returns the result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RepositoryListMapperA implements Function1 {
    public final ReadingViewModel viewModel;

    public RepositoryListMapperA(ReadingViewModel readingViewModel) {
        this.viewModel = readingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.updateChemStories(this.viewModel, (List) obj);
    }
}
