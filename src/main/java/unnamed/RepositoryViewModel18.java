/*
 * Holds a single non-null Repository2 and adds nothing else to its WidgetTextHelper base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel18 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel18(Repository2 repository) {
        super();
        // The argument goes through Intrinsics.checkNotNullParameter before being stored.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
