/*
 * Pages home blog items from getBlogs; the base paged source calls requestPage and hands each
 * response to extractItems.
 */
package app.feed;

import app.analytics.AppUtils;
import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.BlogAd;
import unnamed.BlogsResponse;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

import java.util.Collections;
import java.util.List;

public class HomeBlogLoader extends RetrofitPagedSource<HomeBlogItem, BlogsResponse> {

    public HomeBlogLoader(ApiService api) {
        super(api);
    }

    @Override
    protected List<HomeBlogItem> extractItems(Object data) {
        // A response with no data block yields an empty list rather than null.
        BlogsResponse.Data blogData = ((BlogsResponse)data).getData();
        if (blogData != null) {
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                try {
                    // With feed ads enabled, the items, the BlogAd class and the remote-config
                    // count go to fillListWithInstances. The same list object is then returned, so
                    // any in-place change reaches the caller; an exception is printed and the
                    // items are returned as they were.
                    AppUtils.fillListWithInstances(blogData.getHomeBlogItems(),
                            BlogAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return blogData.getHomeBlogItems();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        api.getBlogs(pageIndex, pageSize).enqueue(this);
    }

}
