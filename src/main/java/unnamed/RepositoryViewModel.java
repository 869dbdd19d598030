package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository given at construction; it never changes afterwards.
 */
public final class RepositoryViewModel extends WidgetTextHelper {
    public final DataRepository repository;

    public RepositoryViewModel(DataRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
