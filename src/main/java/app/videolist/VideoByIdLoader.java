package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.BaseResponse;

import java.util.HashMap;

public class VideoByIdLoader extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public VideoByIdLoader(ApiService api) {
        this.api = api;
    }

    /**
     * Sends the id as the "videoId" field of a map and registers this source as the call's
     * listener before returning it.
     */
    public Pe.b_2<BaseResponse> loadByVideoId(String videoId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("videoId", videoId);
        Pe.b_2<BaseResponse> call = api.addFavoriteVideo(param);
        call.B1(this);
        return call;
    }
}
