package unnamed;

public final class RepoFetchUseCase
        extends WidgetTextHelper {
    public final SyncBannerPhaseRepository repository;

    public RepoFetchUseCase(SyncBannerPhaseRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * The input is ignored; every call loads from the repository.
     */
    public final Object execute(Object input) {
        return repository.load();
    }
}
