/*
 * Starts the news-detail fetch: builds query arguments from the device token, the Android ID and
 * an optional highlight standard, logs the call under a debug tag, and enqueues the request with
 * this object as its callback.
 */
package unnamed;

import app.presenter.SingleDataSource;
import timber.log.Timber;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;

import java.util.HashMap;

public final class NewsDetailRequest extends SingleDataSource {
    public ApiService api;

    public String newsId;
    public String deviceToken;
    public String highlightStandard;

    @Override
    public final void onCleared() {
        String id = this.newsId;
        HashMap<String, String> args = new HashMap<>();
        args.put("deviceToken", this.deviceToken);
        String deviceId = AppUtils8.getAndroidId(App.instance);
        args.put("deviceId", deviceId);
        // The highlight key is sent only when the value is non-empty; null or "" leave it out.
        if (!TextUtils.isEmpty(this.highlightStandard)) {
            args.put("highlightStandard", this.highlightStandard);
        }
        Timber.Forest tree = Timber.Forest;
        tree.tag("NewsDetailDebug");
        tree.d("API call: GET v3/news/" + id + ", deviceId=" + deviceId);
        api.getNewsById(id, args).enqueue(this);
    }
}
