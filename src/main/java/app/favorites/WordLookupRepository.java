/*
 * Fetches one word's lookup response through ApiService.removeFavoriteBlog, with this
 * SingleDataSource registered as the Retrofit callback for the result. The call is returned so the
 * caller can cancel it.
 */
package app.favorites;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import retrofit2.Call;

import unnamed.ApiResponse7;

public class WordLookupRepository extends SingleDataSource<ApiResponse7> {

    protected ApiService api;

    public WordLookupRepository(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> loadWord(String word) {
        Call<ApiResponse7> call = api.removeFavoriteBlog(word);
        call.enqueue(this);
        return call;
    }

}
