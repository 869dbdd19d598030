package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the folder repository; VocabListViewModel hands it to BaseViewModel.
 */
public final class MoveTopVocabFolderUseCase extends WidgetTextHelper {
    public final VocabFolderRepository2 repo;

    public MoveTopVocabFolderUseCase(VocabFolderRepository2 repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
