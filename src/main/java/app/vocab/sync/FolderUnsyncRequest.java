package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

/**
 * Asks the server to drop a folder's (or a downloaded pack's) sync: DELETE v3/vocabularies/{folderId}/sync.
 */
public class FolderUnsyncRequest extends SingleDataSource<ApiResponse7> {
    private final ApiService api;
    private final String folderId;

    public FolderUnsyncRequest(ApiService api, String folderId) {
        this.api = api;
        this.folderId = folderId;
    }

    public void load() {
        api.unsyncVocabularyFolder(folderId).enqueue(this);
    }
}
