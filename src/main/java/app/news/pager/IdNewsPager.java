/*
 * Pages search results for a single key. requestPage enqueues one call per page with this object
 * as the callback. extractItems unwraps the response payload and, when remote config enables feed
 * ads, runs the ad filler on the list first.
 */
package app.news.pager;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import unnamed.NewsResponse2;

import app.analytics.AppUtils;

import java.util.Collections;
import java.util.List;

public class IdNewsPager extends RetrofitPagedSource<NewsV2, NewsResponse2> {
    private String section;

    public IdNewsPager(ApiService apiService, String section) {
        super(apiService);
        this.section = section;
    }

    @Override
    protected void requestPage(int currentPage, int size) {
        // Only the key and the page number are sent; the size argument does not reach this
        // endpoint.
        api.searchNewsByWord(section, currentPage)
                .enqueue(this);
    }

    @Override
    protected List<NewsV2> extractItems(Object responseData) {
        NewsResponse2 listWrapper = (NewsResponse2) responseData;
        NewsResponse2.NewsPayload data = listWrapper.getData();
        if (data != null) {
            // inject ads
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                try {
                    // The ad count per items comes from remote config. Any exception is printed
                    // and swallowed, so the news list is still returned.
                    AppUtils.fillListWithInstances(data.getNewsV2List(), BriefAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return data.getNewsV2List();
        } else {
            // No payload gives an immutable empty list.
            return Collections.emptyList();
        }
    }
}
