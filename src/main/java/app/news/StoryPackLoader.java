/*
 * Enqueues ApiService.removeFavoriteTopic for a newspaper id with this SingleDataSource as the
 * Retrofit callback, and returns the Call so the caller can cancel it.
 */
package app.news;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import retrofit2.Call;

import unnamed.ApiResponse7;

public class StoryPackLoader extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public StoryPackLoader(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> loadStoryPacks(String newspaperId) {
        Call<ApiResponse7> call = api.removeFavoriteTopic(newspaperId);
        call.enqueue(this);
        return call;
    }
}
