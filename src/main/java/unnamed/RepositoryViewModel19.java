package unnamed;

/**
 * Holds only the repository passed to the constructor.
 */
public final class RepositoryViewModel19 extends BaseViewModel {
    public final Repository2 repository;

    public RepositoryViewModel19(Repository2 repository) {
        super();
        c17.m(repository, "repository");
        this.repository = repository;
    }
}
