/*
 * On clear, builds the request parameters and enqueues the getShortWriting call, with this object
 * as its callback.
 */
package unnamed;

import app.presenter.SingleDataSource;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;

import java.util.HashMap;

public final class SyncRequest extends SingleDataSource {
    public String deviceToken;
    public String highlightStandard;
    public String endpoint;
    public ApiService apiService;

    @Override
    public final void onCleared() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("deviceId", AppUtils8.getAndroidId(App.instance));
        // highlightStandard is left out entirely when it is null or empty.
        if (!TextUtils.isEmpty(highlightStandard)) {
            params.put("highlightStandard", highlightStandard);
        }
        // apiService and endpoint must be set before this runs; the response comes back to this
        // object.
        apiService.getShortWriting(endpoint, params).enqueue(this);
    }
}
