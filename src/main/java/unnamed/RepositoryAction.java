package unnamed;

import kotlin.jvm.internal.Intrinsics;
import repository.ChemStoryRepository;

public final class RepositoryAction extends WidgetTextHelper {
    public final ChemStoryRepository repository;

    public RepositoryAction(ChemStoryRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object loadData(Object arg) {
        // The shorts are chem-story tab 2, first page of 10, as ChemStoryUseCase loads them. The
        // arg value is not passed on.
        return repository.getChemStories(2, 0, 10);
    }
}
