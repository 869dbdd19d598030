package app.web.data;

import app.network.ApiCall;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.BaseResponse;

public class DefinitionRequest extends SingleDataSource<BaseResponse> {

    protected ApiService api;

    public DefinitionRequest(ApiService sApiService) {
        this.api = sApiService;
    }


    /**
     * The id is passed to removeFavoriteWebsite; the returned call can be cancelled by the caller.
     */
    public ApiCall<BaseResponse> fetchDefinition(String id) {
        ApiCall<BaseResponse> call = api.removeFavoriteWebsite(id);
        call.enqueue(this);
        return call;
    }
}
