package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case whose execute ignores params and returns the folder list from repo.getFolders().
 */
public final class GetVocabFoldersUseCase extends WidgetTextHelper {
    public final VocabFolderRepository2 repo;

    public GetVocabFoldersUseCase(VocabFolderRepository2 repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    public final Object execute(Object params) {
        return repo.getFolders();
    }
}
