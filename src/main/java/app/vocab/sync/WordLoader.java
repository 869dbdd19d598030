package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import retrofit2.Call;
import unnamed.DataResponse3;

/**
 * The folder's current export link (the saved words as an Excel file), if one was made.
 */
public class WordLoader extends SingleDataSource<DataResponse3> {
    private final ApiService api;
    private final String folderId;
    private Call<DataResponse3> call;

    public WordLoader(ApiService api, String folderId) {
        this.api = api;
        this.folderId = folderId;
    }

    public void load() {
        call = api.getSavedWordsExcel(folderId);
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
