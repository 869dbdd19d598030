/*
 * Sends a single news id to the API's addBookmark endpoint and routes the ApiResponse7 reply to
 * this data source as the Retrofit callback.
 */
package app.newsapi;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class NewsIdRequest extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public NewsIdRequest(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> fetchNewsById(String newsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", newsId);

        Call<ApiResponse7> apiCall = api.addBookmark(params);
        // Returned after enqueueing so the caller can cancel the pending call.
        apiCall.enqueue(this);
        return apiCall;
    }

}
