package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case whose execute ignores params and returns the repository's syncing state stream.
 */
public final class PackWordsSyncingUseCase extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public PackWordsSyncingUseCase(SyncBannerPhaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object execute(Object params) {
        return repository.observeSyncing();
    }
}
