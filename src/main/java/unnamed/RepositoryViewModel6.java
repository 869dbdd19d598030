/*
 * A WidgetTextHelper subclass holding a Repository2, whose constructor rejects a null repository.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel6 extends WidgetTextHelper {

    public final Repository2 repository;

    public RepositoryViewModel6(Repository2 repository2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.repository = repository2;
    }
}
