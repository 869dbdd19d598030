/*
 * Sends a topic name to the favourite-topics update request and keeps the result as a
 * single-result source.
 */
package app.news;

import unnamed.ApiResponse7;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import retrofit2.Call;

import java.util.HashMap;

public class TopicObserver extends SingleDataSource<ApiResponse7> {
    protected ApiService api;
    public TopicObserver(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> loadTopic(String topicName) {
        HashMap<String, String> body = new HashMap<>();
        // The request body is a one-entry map keyed by topicUniqueName.
        body.put("topicUniqueName", topicName);
        Call<ApiResponse7> call = api.updateFavoriteTopics(body);
        call.enqueue(this);
        // The call is returned so the caller can cancel it; this object stays the callback.
        return call;
    }
}
