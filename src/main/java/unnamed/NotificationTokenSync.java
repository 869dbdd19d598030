package unnamed;

import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.onesignal.OneSignal;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class NotificationTokenSync extends PagedLoader {

    public NotificationTokenSync(ApiService api, boolean isInternalSource){
        super(api, isInternalSource);
    }

    @Override
    public final List extractItems(Object data) {
        VideoResponse.VideoResponseData data1 = ((VideoResponse) data).getData();
        // Absent data gives an empty list, never null.
        return data1 != null ? data1.getVideoList() : Collections.EMPTY_LIST;
    }

    @Override
    public final boolean checkHasMore(List data) {
        return false;
    }

    @Override
    public final void requestPage(int page, int pageSize) {
        // Without subscription ids, or with an empty device token, the stored token is sent.
        OneSignal.DeviceState iDs = OneSignal.Z();
        if (iDs != null && !TextUtils.isEmpty(iDs.a())){
            String deviceState = iDs.a();
            // A stored token equal to the device token is sent as notificationToken. Otherwise the
            // device token is registered together with the Android ID and user id.
            if (AppPreferences.getInstance().getPushToken().equals(deviceState)){
                final HashMap<String, String> map = new HashMap<>();
                String token = AppPreferences.getInstance().getPushToken();
                if (TextUtils.isEmpty(token)) token = deviceState;
                map.put("notificationToken", token);
                api.getVideoHistories(map).enqueue(this);
            } else if (!TextUtils.isEmpty(deviceState)){
                UserApi api = new UserApi(ApiClients.getApi(), 3);
                api.registerTokens(AppUtils8.getAndroidId(App.instance), deviceState, iDs.b());
                // A failed registration reaches this loader as its own failure.
                api.addStateListener(this);
                api.addDataListener(new DictionaryUpdateTask(this,iDs, deviceState, 1));
            }
        } else {
            final HashMap<String, String> map = new HashMap<>();
            map.put("notificationToken", AppPreferences.getInstance().getPushToken());
            api.getVideoHistories(map).enqueue(this);
        }
    }
}
