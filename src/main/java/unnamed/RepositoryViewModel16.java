/*
 * View-model subclass of WidgetTextHelper that keeps a Repository2; the constructor throws if the
 * repository is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel16 extends WidgetTextHelper {

    public final Repository2 repository;


    public RepositoryViewModel16(Repository2 repository)
    {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
