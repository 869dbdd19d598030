package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the IELTS mini repository (ResponseMapper2, what IeltsMiniRepositoryImpl_Factory builds) given at
 * construction; it never changes afterwards.
 */
public final class RepositoryViewModel extends WidgetTextHelper {
    public final ResponseMapper2 repository;

    public RepositoryViewModel(ResponseMapper2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
