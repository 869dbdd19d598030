package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel4 extends WidgetTextHelper {
    public final Repository2 repository;

    /**
     * Passes the repository with its parameter name to Intrinsics.checkNotNullParameter before storing it.
     */
    public RepositoryViewModel4(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
