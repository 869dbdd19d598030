package unnamed;

import app.presenter.SingleDataSource;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;

import java.util.HashMap;

/**
 * Loads one video's detail (GET v2/videos/{id}) for this device, with the chosen highlight standard;
 * the answer is kept in result2.
 */
public final class ViewHolderRef extends SingleDataSource {
    public final ApiService api;
    public final String videoId;
    public final String deviceToken;
    public final String highlightStandard;

    public ViewHolderRef(ApiService api, String videoId, String deviceToken, String highlightStandard) {
        this.api = api;
        this.videoId = videoId;
        this.deviceToken = deviceToken;
        this.highlightStandard = highlightStandard;
    }

    @Override
    public void onCleared() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("deviceId", AppUtils8.getAndroidId(App.instance));
        // An empty highlight standard is left out rather than sent empty.
        if (!TextUtils.isEmpty(highlightStandard)) {
            params.put("highlightStandard", highlightStandard);
        }
        api.getVideo(videoId, params).enqueue(this);
    }
}
