package unnamed;

import app.dalmezo.UseCase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case whose execute ignores params and returns repo.fetch().
 */
public final class RepositoryViewModel2 extends UseCase {
    public final VocabRepository repo;

    public RepositoryViewModel2(VocabRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repo = repository;
    }

    public final Object execute(Object params) {
        return this.repo.fetch();
    }
}
