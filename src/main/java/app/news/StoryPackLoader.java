package app.news;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import http.ApiCall;

import com.evvotec.englisheveryday.entities.BaseResponse;

/**
 * Loads story packs for a newspaper. The same call is returned so the caller can cancel it.
 */
public class StoryPackLoader extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public StoryPackLoader(ApiService api) {
        this.api = api;
    }

    public ApiCall<BaseResponse> loadStoryPacks(String newspaperId) {
        // The endpoint name is used as it is; the response goes to this source's listeners.
        ApiCall<BaseResponse> call = api.removeFavoriteTopic(newspaperId);
        call.enqueue(this);
        return call;
    }
}
