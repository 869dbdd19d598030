/*
 * Loads home notifications from getNotifications as a single page, since checkHasMore returns
 * false for any list. Ads may be mixed into the items in the same way as in the blog feed.
 */
package app.feed;

import app.analytics.AppUtils;
import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.NotificationAd;
import unnamed.NotificationsResponse;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;

import java.util.Collections;
import java.util.List;

public class HomeNotificationLoader extends RetrofitPagedSource<HomeNotificationItem, NotificationsResponse> {

    public HomeNotificationLoader(ApiService api) {
        super(api, false);
    }

    @Override
    protected List<HomeNotificationItem> extractItems(Object data) {
        NotificationsResponse.NotificationData blogData = ((NotificationsResponse) data).getData();
        if (blogData != null) {
            // With feed ads enabled, the items, the NotificationAd class and the remote-config
            // count go to fillListWithInstances. An exception there is printed, and the items are
            // returned as they were.
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                try {
                    AppUtils.fillListWithInstances(blogData.getNotificationItems(),
                            NotificationAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return blogData.getNotificationItems();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        api.getNotifications(pageIndex, pageSize).enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<HomeNotificationItem> datas) {
        return false;
    }
}
