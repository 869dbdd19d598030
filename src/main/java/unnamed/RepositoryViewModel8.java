package unnamed;

/**
 * Only holds the repository it was given. It adds no behaviour of its own.
 */
public final class RepositoryViewModel8 extends AppViewModel {

    public final Repository repository;

    public RepositoryViewModel8(Repository repository) {
        this.repository = repository;
    }
}
