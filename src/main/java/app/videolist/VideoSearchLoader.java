package app.videolist;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.BaseResponse;
import retrofit2.Call;

public class VideoSearchLoader extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public VideoSearchLoader(ApiService api) {
        this.api = api;
    }

    /**
     * Registers this source as the listener, so data listeners fire when the response arrives; the
     * returned call can be cancelled.
     */
    public Call<BaseResponse> loadByQuery(String query) {
        Call<BaseResponse> call = api.removeFavoriteVideo(query);
        call.enqueue(this);
        return call;
    }
}
