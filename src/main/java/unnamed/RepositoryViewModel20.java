package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model that keeps only the repository given to its constructor.
 */
public final class RepositoryViewModel20 extends WidgetTextHelper {
    public final VocabFolderRepository2 repo;

    public RepositoryViewModel20(VocabFolderRepository2 repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
