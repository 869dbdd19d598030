package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.BaseResponse;

import java.util.HashMap;
import retrofit2.Call;

public class VideoByIdLoader extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public VideoByIdLoader(ApiService api) {
        this.api = api;
    }

    /**
     * Sends the id as the "videoId" field of a map and registers this source as the call's
     * listener before returning it.
     */
    public Call<BaseResponse> loadByVideoId(String videoId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("videoId", videoId);
        Call<BaseResponse> call = api.addFavoriteVideo(param);
        call.enqueue(this);
        return call;
    }
}
