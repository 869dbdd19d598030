package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the repository passed to the constructor.
 */
public final class RepositoryViewModel19 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel19(Repository2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
