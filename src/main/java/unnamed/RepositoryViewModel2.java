package unnamed;

/**
 * Use case whose execute ignores params and returns repo.fetch().
 */
public final class RepositoryViewModel2 extends UseCase {
    public final VocabRepository repo;

    public RepositoryViewModel2(VocabRepository repository) {
        super();
        Intrinsics.checkParam(repository, "repo");
        this.repo = repository;
    }

    public final Object execute(Object params) {
        return this.repo.fetch();
    }
}
