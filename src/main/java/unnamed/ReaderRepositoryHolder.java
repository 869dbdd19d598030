package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model that only holds the repository, which must be non-null.
 */
public final class ReaderRepositoryHolder extends WidgetTextHelper {
    /** The IELTS mini repository (IeltsMiniRepositoryImpl), which the looked-up words are sent through. */
    public final ResponseMapper2 repository;

    public ReaderRepositoryHolder(ResponseMapper2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
