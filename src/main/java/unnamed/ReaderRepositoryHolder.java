package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model that only holds the repository, which must be non-null.
 */
public final class ReaderRepositoryHolder extends WidgetTextHelper {
    public final ReaderRepository repository;

    public ReaderRepositoryHolder(ReaderRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
