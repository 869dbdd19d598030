package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.BaseResponse;

public class VideoSearchLoader extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public VideoSearchLoader(ApiService api) {
        this.api = api;
    }

    /**
     * Registers this source as the listener, so data listeners fire when the response arrives; the
     * returned call can be cancelled.
     */
    public Pe.b_2<BaseResponse> loadByQuery(String query) {
        Pe.b_2<BaseResponse> call = api.removeFavoriteVideo(query);
        call.B1(this);
        return call;
    }
}
