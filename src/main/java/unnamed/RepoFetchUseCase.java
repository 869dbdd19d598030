package unnamed;

public final class RepoFetchUseCase
        extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public RepoFetchUseCase(SyncBannerPhaseRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * The input is ignored; every call gives the repository's pack download state (DownloadState), which
     * HomeFragment binds to its pack-sync banner.
     */
    public final Object execute(Object input) {
        return repository.observeDownloadState();
    }
}
