/*
 * Pages news for a section, optionally narrowed to a subsection. requestPage picks the endpoint
 * and enqueues it with this object as the callback. extractItems unwraps the payload and, when
 * remote config enables feed ads, passes the list to the ad filler first.
 */
package app.news.pager;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import unnamed.NewsResponse2;

import app.analytics.AppUtils;

import java.util.Collections;
import java.util.List;

public class FilteredNewsPager extends RetrofitPagedSource<NewsV2, NewsResponse2> {
    private String section;
    private String subsection;

    public FilteredNewsPager(ApiService apiService, String section, String subsection) {
        super(apiService);
        this.section = section;
        this.subsection = subsection;
    }

    @Override
    protected void requestPage(int currentPage, int size) {
        // TextUtils.isEmpty treats null and "" alike. With subsection "", page 2 calls
        // getNewsByWebsite(section, 2, size); with a non-empty subsection, getNewsFeed receives
        // both keys.
        if (TextUtils.isEmpty(subsection)) {
            api.getNewsByWebsite(section, currentPage, size)
                    .enqueue(this);
        } else {
            api.getNewsFeed(section, subsection, currentPage, size)
                    .enqueue(this);
        }
    }

    @Override
    protected List<NewsV2> extractItems(Object responseData) {
        // Assumes the response body is a NewsResponse2; another type throws ClassCastException
        // here.
        NewsResponse2 listWrapper = (NewsResponse2) responseData;
        NewsResponse2.NewsPayload data = listWrapper.getData();
        if (data != null) {
            // inject ads
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                // The per-items ad count comes from remote config. An exception is printed and
                // swallowed, so the page still returns its news list.
                try {
                    AppUtils.fillListWithInstances(data.getNewsV2List(), BriefAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return data.getNewsV2List();
        } else {
            // A missing payload yields an immutable empty list, not null.
            return Collections.emptyList();
        }
    }
}
