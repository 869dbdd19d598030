package unnamed;

public final class RepoFetchUseCase
        extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public RepoFetchUseCase(SyncBannerPhaseRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * The input is ignored; every call gives the repository's syncing flag (VocabListViewModel's isSyncing).
     */
    public final Object execute(Object input) {
        return repository.observeSyncing();
    }
}
