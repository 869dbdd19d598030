/*
 * Sends an action string and device token as a parameter map to the API's updateFreeTimesHighlight
 * endpoint, passing this data source as the Retrofit callback that receives the ApiResponse7
 * reply.
 */
package app.newsapi;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DeviceActionRequest extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public DeviceActionRequest(ApiService api) {
        this.api = api;
    }

    public Call<ApiResponse7> sendAction(String token,String action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("deviceToken", token);

        Call<ApiResponse7> apiCall = api.updateFreeTimesHighlight(params);
        // The request runs asynchronously; returning the Call lets the caller cancel it before the
        // reply arrives.
        apiCall.enqueue(this);
        return apiCall;
    }

}
