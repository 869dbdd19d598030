package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel5 extends WidgetTextHelper {
    public final Repository2 repository;

    /**
     * The repository is passed to Intrinsics.checkNotNullParameter before it is stored.
     */
    public RepositoryViewModel5(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
