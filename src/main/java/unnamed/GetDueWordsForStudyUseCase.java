package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case whose execute takes the cap on due words and returns the repository's due review
 * words (observePackProgress loads them through DueWordLoader's mode 1).
 */
public final class GetDueWordsForStudyUseCase extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public GetDueWordsForStudyUseCase(SyncBannerPhaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object execute(Object limit) {
        return repository.observePackProgress((Integer) limit);
    }
}
