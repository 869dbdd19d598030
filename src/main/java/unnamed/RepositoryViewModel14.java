/*
 * Holds an IeltsMockRepositoryImpl given at construction; the Kotlin null check throws on a null
 * argument, so the repository field is never null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel14 extends WidgetTextHelper {

    public final IeltsMockRepositoryImpl repository;

    public RepositoryViewModel14(IeltsMockRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
