/*
 * Holds a ResponseMapper2; the constructor throws through Kotlin's null check when given null, so
 * repository is never null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel17 extends WidgetTextHelper {
    public final ResponseMapper2 repository;

    public RepositoryViewModel17(ResponseMapper2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
