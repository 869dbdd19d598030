/*
 * Kotlin function object holding a ReadingViewModel. It passes each received List, with that view
 * model, to ReadingViewModel.updateCategoryList and returns the result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RepositoryListMapperD implements Function1 {
    public final ReadingViewModel viewModel;

    public RepositoryListMapperD(ReadingViewModel readingViewModel) {
        this.viewModel = readingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.updateCategoryList(this.viewModel, (List) obj);
    }
}
