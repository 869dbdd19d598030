/*
 * Single-result source that puts a video id into a map under "videoId" and sends it through the
 * API's addFavoriteVideo call with itself as the callback. It returns the Call so the caller can
 * cancel it.
 */
package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;

import java.util.HashMap;
import retrofit2.Call;

public class VideoByIdLoader extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public VideoByIdLoader(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> loadByVideoId(String videoId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("videoId", videoId);
        Call<ApiResponse7> call = api.addFavoriteVideo(param);
        call.enqueue(this);
        return call;
    }
}
