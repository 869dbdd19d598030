package unnamed;

import java.util.List;

/** What WordListUseCase.saveWords takes: the vocabulary folder's id and the words to save into it. */
public final class SaveWordsParams {
    public final String folderId;
    public final List<String> words;

    public SaveWordsParams(String folderId, List<String> words) {
        this.folderId = folderId;
        this.words = words;
    }
}
