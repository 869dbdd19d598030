/*
 * Paged source for video history: requestPage sends a notificationToken parameter to
 * api.getVideoHistories and enqueues the call with the loader as the Retrofit callback,
 * extractItems pulls the Video list from each response, and checkHasMore always returns false. A
 * missing device state or empty device value sends the stored AppPrefs token straight away. When
 * the device value differs from the stored token, it is first registered through PushTokenRequest
 * and the history request is sent only after registration reports data.
 */
package app.news.loader;

import app.request.PushTokenRequest;

import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.DataChangeListener;
import app.presenter.RetrofitPagedSource;
import unnamed.VideoResponse;

import android.text.TextUtils;

import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Video;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CommonUtils;

public class VideoListLoader extends RetrofitPagedSource<Video, VideoResponse> {

    public VideoListLoader(ApiService api) {
        super(api, false);
    }

    @Override
    protected List<Video> extractItems(Object response) {
        // Casts the raw response to VideoResponse; a null payload yields an immutable empty list,
        // never null.
        VideoResponse.VideoResponseData data = ((VideoResponse) response).getData();
        if (data != null) {
            return data.getVideoList();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        // Unlike the news loader, an empty device value is handled by the same early return as a
        // null state, so neither leads to registration.
        final OneSignal.DeviceState notification = OneSignal.Z();
        // With no notification state, or an empty token, the history is requested with the stored token.
        if (notification == null || TextUtils.isEmpty(notification.a())) {
            Map<String, String> params = new HashMap<>();
            params.put("notificationToken", AppPrefs.getInstance().getPushTokenOneSignal());
            api.getVideoHistories(params).enqueue(this);
            return;
        }
        // Non-empty here because of the guard above; kept final so the anonymous listener can
        // store it after registration.
        final String token = notification.a();

        // Register the current push token first when it differs from the stored one
        if (!AppPrefs.getInstance().getPushTokenOneSignal().equals(token)) {
            if (!TextUtils.isEmpty(notification.a())) {

                // Register push token
                PushTokenRequest pushTokenRequest = new PushTokenRequest(ApiFactory.getApi());
                // Registration uses a fresh API from ApiFactory, not the loader's api field, and
                // sends the Android id plus notification.a() and notification.b().
                pushTokenRequest.fetchData(CommonUtils.getAndroidId(App.getInstance()),
                        notification.a(),
                        notification.b());
                // A failed registration reaches the loader as its own failure.
                pushTokenRequest.addStateListener(this);
                // Runs after registration reports data: the stored token is replaced and
                // registration is marked before the history request goes out; without that report
                // no request is sent.
                pushTokenRequest.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // Saving first means the read below normally returns the new value; e.g.
                        // stored x and device value y sends y.
                        AppPrefs.getInstance().setPushTokenOneSignal(token);
                        AppPrefs.getInstance().markPushNotificationRegistered();
                        // call API
                        Map<String, String> params = new HashMap<>();
                        String currentToken = AppPrefs.getInstance().getPushTokenOneSignal();
                        params.put("notificationToken", TextUtils.isEmpty(currentToken) ? notification.a() : currentToken);
                        // VideoListLoader.this is needed because plain this here would be the
                        // anonymous listener, not the loader acting as callback.
                        api.getVideoHistories(params).enqueue(VideoListLoader.this);
                    }
                });
            }
        } else {
            // call API
            Map<String, String> params = new HashMap<>();
            // The stored token equals the non-empty device value here, so the stored token is what
            // gets sent.
            String currentToken = AppPrefs.getInstance().getPushTokenOneSignal();
            params.put("notificationToken", TextUtils.isEmpty(currentToken) ? notification.a() : currentToken);
            api.getVideoHistories(params).enqueue(this);
        }
    }

    @Override
    protected boolean checkHasMore(List<Video> items) {
        // Always false whatever the items, so no page is reported as having more after it.
        return false;
    }
}
