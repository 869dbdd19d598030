package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.DataResponse3;

/**
 * Makes (or renews) the folder's export link: the saved words as an Excel file.
 */
public class FolderLoader extends SingleDataSource<DataResponse3> {
    private final ApiService api;
    private final String folderId;
    private final String folderName;
    private Call<DataResponse3> call;

    public FolderLoader(ApiService api, String folderId, String folderName) {
        this.api = api;
        this.folderId = folderId;
        this.folderName = folderName;
    }

    public void load() {
        HashMap<String, String> body = new HashMap<>();
        body.put("folderId", folderId);
        body.put("folderName", folderName);
        call = api.exportSavedWords(body);
        call.enqueue(this);
    }

    /** Drops the listeners and cancels a request still running. */
    public void release() {
        clearListeners();
        if (call != null) {
            call.cancel();
        }
    }
}
