/*
 * Loads the news history list as a single page and ties each request to the device's push token.
 * requestPage sends the stored token when it matches the push state's token, or when there is no
 * usable push state. When the two tokens differ, it registers the new token first and hands the
 * follow-up to a DictionaryUpdateTask listener instead of requesting news. Each response passes
 * through extractItems, which adds native-ad rows.
 */
package unnamed;

import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class NewsFeedLoader extends PagedLoader {
    public boolean tokenCallback;

    @Override
    public final List extractItems(Object value) {
        // The cast is unchecked, so any response other than NewsResponse2 throws
        // ClassCastException.
        NewsResponse2.NewsPayload payload = ((NewsResponse2)value).getData();
        if (payload != null) {
            List newsList = payload.getNewsV2List();
            // Native-ad rows for the "native_history" placement go into the fetched list before it is returned.
            MenuItemResolver.insertNativeAds(BriefAd.class, "native_history", newsList);
            return payload.getNewsV2List();
        }
        // A response without a payload gives an empty list rather than null.
        return Collections.EMPTY_LIST;
    }
    
    @Override
    public final boolean checkHasMore(List list) {
        // Always returns false, so no later page is ever requested.
        return false;
    }

    @Override
    public final void requestPage(int page, int count) {
        // Without push state, or with an empty token, the stored token is sent.
        OneSignal.DeviceState pushState = OneSignal.Z();
        if (pushState != null && !TextUtils.isEmpty(pushState.a())) {
            String token = pushState.a();
            if (AppPreferences.getInstance().getPushToken().equals(token)) {
                HashMap<String, String> map = new HashMap();
                String string = AppPreferences.getInstance().getPushToken();
                map.put("notificationToken", TextUtils.isEmpty(string) ? token : string);
                // tokenCallback is false unless it is set from outside. The constructor's flag
                // goes to the superclass, not to this field.
                this.api.getNewsHistories(map, tokenCallback).enqueue(this);
            } else if (!TextUtils.isEmpty(token)) {
                UserApi userApi = new UserApi(ApiClients.getApi(), 3);
                userApi.registerTokens(AppUtils8.getAndroidId(App.instance), token, pushState.b());
                // A failed registration reaches this loader as its own failure.
                userApi.addStateListener(this);
                userApi.addDataListener(new DictionaryUpdateTask(this, pushState, token, 0));
            }
        } else {
            HashMap<String, String> map = new HashMap();
            map.put("notificationToken", AppPreferences.getInstance().getPushToken());
            this.api.getNewsHistories(map, tokenCallback).enqueue(this);
        }
    }

    public NewsFeedLoader(ApiService apiService, boolean callback) {
        super(apiService, callback);
    }
}
