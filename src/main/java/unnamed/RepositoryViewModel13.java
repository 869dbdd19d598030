/*
 * Holds the Repository2 for this WidgetTextHelper subclass; construction rejects a null repository
 * through Kotlin's parameter null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel13 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel13(Repository2 repository2) {
        super();
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.repository = repository2;
    }
}
