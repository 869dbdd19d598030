/*
 * Starts vocabulary pack syncs through ApiService, enqueuing each Retrofit call with this
 * SingleDataSource as its callback, so the response is handled here.
 */
package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

public class LookupUseCase extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public LookupUseCase(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> fetchWord(String word) {
        Call<ApiResponse7> call = api.syncVocabularyPack(word);
        // The call is returned so the caller can cancel it. Both fetch methods share this one
        // callback object.
        call.enqueue(this);
        return call;
    }

    /** Downloads a shared folder (by its id) into the user's folders. */
    public Call<ApiResponse7> fetchShared(String folderId) {
        Call<ApiResponse7> call = api.syncSharedVocabularyPack(folderId);
        call.enqueue(this);
        return call;
    }
}
