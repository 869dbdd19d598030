/*
 * Paged source for the news feed: requestPage sends a notificationToken parameter to
 * api.getNewsHistories and enqueues the call with the loader itself as the Retrofit callback,
 * extractItems pulls the NewsV2 list out of each response, and checkHasMore always returns false.
 * Before requesting, requestPage compares the value from the OneSignal device state with the token
 * stored in AppPrefs; when they differ and the device value is non-empty, it first registers that
 * value through PushTokenRequest and sends the feed request only once registration reports data.
 * The withAds flag goes unchanged into every feed call.
 */
package app.news.loader;

import app.request.PushTokenRequest;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.network.ApiService;
import app.presenter.DataChangeListener;
import app.presenter.RetrofitPagedSource;

import android.text.TextUtils;

import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import unnamed.NewsResponse2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CommonUtils;

public class NewsListLoader extends RetrofitPagedSource<NewsV2, NewsResponse2> {

    /**
     * Set only by the constructor and passed as the second argument of every getNewsHistories
     * call.
     */
    private boolean withAds;

    public NewsListLoader(ApiService api, boolean withAds) {
        super(api, false);
        this.withAds = withAds;
    }

    @Override
    protected List<NewsV2> extractItems(Object response) {
        // Casts the raw response to NewsResponse2; a null payload yields an immutable empty list,
        // never null.
        NewsResponse2.NewsPayload data = ((NewsResponse2) response).getData();
        if (data != null) {
            // With feed ads enabled in remote config, the news list is passed to
            // AppUtils.fillListWithInstances with BriefAd and the configured per-items count; the
            // same list object is returned below, so whatever that call changes in place appears
            // in the result.
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                try {
                    AppUtils.fillListWithInstances(data.getNewsV2List(), BriefAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return data.getNewsV2List();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        // Each path below ends in one getNewsHistories call, except the registration path, which
        // defers the call to the data listener and sends none if registration never reports data.
        final OneSignal.DeviceState notification = OneSignal.Z();
        // With no notification state the feed is requested with the stored token.
        if (notification == null) {
            Map<String, String> params = new HashMap<>();
            params.put("notificationToken", AppPrefs.getInstance().getPushTokenOneSignal());
            api.getNewsHistories(params, withAds).enqueue(this);
            return;
        }
        // Held in a final local so the anonymous listener can store this exact value once
        // registration succeeds.
        final String token = notification.a();

        // Register the current push token first when it differs from the stored one
        if (!AppPrefs.getInstance().getPushTokenOneSignal().equals(token)) {
            // If the current token is empty, no registration happens and the stored token is used.
            if (TextUtils.isEmpty(notification.a())) {
                Map<String, String> params = new HashMap<>();
                params.put("notificationToken", AppPrefs.getInstance().getPushTokenOneSignal());
                api.getNewsHistories(params, withAds).enqueue(this);
            } else {

                // Register push token
                PushTokenRequest pushTokenRequest = new PushTokenRequest(ApiFactory.getApi());
                // Registration uses a fresh API from ApiFactory, not the loader's api field, and
                // sends the Android id from CommonUtils plus notification.a() and
                // notification.b().
                pushTokenRequest.fetchData(CommonUtils.getAndroidId(App.getInstance()),
                        notification.a(),
                        notification.b());
                // A failed registration reaches the loader as its own failure.
                pushTokenRequest.addStateListener(this);
                // Runs after registration reports data: the stored token is replaced, registration
                // is marked, and only then is the feed requested.
                pushTokenRequest.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // Saving first means the read just below normally returns the new value;
                        // e.g. stored x and device value y sends y. The fallback to
                        // notification.a() applies only if the stored value reads back empty.
                        AppPrefs.getInstance().setPushTokenOneSignal(token);
                        AppPrefs.getInstance().markPushNotificationRegistered();
                        // call API
                        Map<String, String> params = new HashMap<>();
                        String currentToken = AppPrefs.getInstance().getPushTokenOneSignal();
                        params.put("notificationToken", TextUtils.isEmpty(currentToken) ? notification.a() : currentToken);
                        // NewsListLoader.this is needed because plain this here would be the
                        // anonymous listener, not the loader acting as callback.
                        api.getNewsHistories(params, withAds).enqueue(NewsListLoader.this);
                    }
                });
            }
        } else {
            // call API
            Map<String, String> params = new HashMap<>();
            // Here the stored token already equals the device value, so the empty-check fallback
            // can only swap one empty value for another and the stored token is what gets sent.
            String currentToken = AppPrefs.getInstance().getPushTokenOneSignal();
            params.put("notificationToken", TextUtils.isEmpty(currentToken) ? notification.a() : currentToken);
            api.getNewsHistories(params, withAds).enqueue(this);
        }

    }

    @Override
    protected boolean checkHasMore(List<NewsV2> items) {
        // Always false whatever the items, so no page is reported as having more after it.
        return false;
    }
}
