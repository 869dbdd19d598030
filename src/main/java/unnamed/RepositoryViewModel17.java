package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel17 extends WidgetTextHelper {
    public final Repository repository;

    public RepositoryViewModel17(Repository repository) {
        super();
        // A null repository throws here before the field is set.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
