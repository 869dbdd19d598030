package app.newsapi;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import call.ApiCall;

public class NewsIdRequest extends SingleDataSource<BaseResponse> {
    protected ApiService api;

    public NewsIdRequest(ApiService api) {
        this.api = api;
    }

    public ApiCall<BaseResponse> fetchNewsById(String newsId) {
        Map<String, String> params = new HashMap<>();
        // Despite the method name, this posts the id to the bookmark-adding endpoint.
        params.put("newsId", newsId);

        ApiCall<BaseResponse> apiCall = api.addBookmark(params);
        // Response arrives through this data source's callbacks.
        apiCall.enqueue(this);
        return apiCall;
    }

}
