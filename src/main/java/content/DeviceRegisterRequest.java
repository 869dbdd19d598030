/*
 * Requests the detail of one content item. Along with it, it sends the device token, the device's
 * Android ID and, when given, a highlight standard as query data. The request is issued from
 * onCleared after the base class clears, and this source receives the response.
 */
package content;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.App;
import unnamed.VideoResource;

import java.util.HashMap;
import java.util.Map;

import util.CommonUtils;

public class DeviceRegisterRequest extends SingleDataSource<VideoResource> {
    private String contentId;
    private String deviceToken;
    private String highlightStandard;
    protected ApiService api;

    public DeviceRegisterRequest(ApiService api, String contentId, String deviceToken, String highlightStandard) {
        this.api = api;
        this.contentId = contentId;
        this.deviceToken = deviceToken;
        this.highlightStandard = highlightStandard;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Map<String, String> data = new HashMap<>();
        data.put("deviceToken", deviceToken);
        data.put("deviceId", CommonUtils.getAndroidId(App.getInstance()));
        // Left out of the map when null or empty.
        if (!TextUtils.isEmpty(highlightStandard)) {
            data.put("highlightStandard", highlightStandard);
        }
        api.getVideoDetail(contentId, data).enqueue(this);
    }
}
