/*
 * Single-result source that sends the query to the API's removeFavoriteVideo call and registers
 * itself as the callback. It returns the Call so the caller can cancel it.
 */
package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;
import retrofit2.Call;

public class VideoSearchLoader extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public VideoSearchLoader(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> loadByQuery(String query) {
        Call<ApiResponse7> call = api.removeFavoriteVideo(query);
        call.enqueue(this);
        return call;
    }
}
