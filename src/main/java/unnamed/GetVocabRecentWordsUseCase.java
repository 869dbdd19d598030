package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the vocab repository that VocabListViewModel reads through it.
 */
public final class GetVocabRecentWordsUseCase extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public GetVocabRecentWordsUseCase(SyncBannerPhaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
