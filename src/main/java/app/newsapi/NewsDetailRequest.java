/*
 * Fetches the detail of one news item by id, building a parameter map from the stored device
 * token, the Android id and an optional highlight standard. The request is started inside
 * onCleared, after the parent's cleanup, with this data source as the Retrofit callback. Each
 * onCleared call enqueues a new request.
 */
package app.newsapi;

import util.CommonUtils;

import android.text.TextUtils;
import android.util.Log;

import retrofit2.Call;
import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsDetailResponse;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailRequest extends SingleDataSource<NewsDetailResponse> {
    private String newsId, deviceToken, highlightStandard;
    protected ApiService api;

    public NewsDetailRequest(ApiService api, String newsId, String deviceToken, String highlightStandard) {
        this.api = api;
        this.newsId = newsId;
        this.deviceToken = deviceToken;
        this.highlightStandard = highlightStandard;
    }

    @Override
    public void onCleared() {
        // The parent's cleanup runs before the new request is built and enqueued.
        super.onCleared();

        Map<String, String> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("deviceId", CommonUtils.getAndroidId(App.getInstance()));
        // TextUtils.isEmpty treats null as empty, so a null or empty standard leaves the key out
        // rather than sending a blank value.
        if (!TextUtils.isEmpty(highlightStandard)) {
            params.put("highlightStandard", highlightStandard);
        }

        Log.d("NewsDetailDebug", "API call: GET v3/news/" + newsId + ", deviceId=" + params.get("deviceId"));
        // The id is passed on its own, apart from the map, as the log line above shows in the GET
        // path.
        Call<NewsDetailResponse> apiCall = api.getNewsDetail(newsId, params);
        apiCall.enqueue(this);
    }
}
