/*
 * Pages the home feed by a continuation token rather than a page number: requestPage sends the
 * token kept from the previous response, and extractItems stores the next one. An empty token
 * marks the first page, which gets a header item at the front. A footer item is appended once a
 * short page shows that the feed has run out. An API error with code 21 asks the home callback to
 * reload instead of going through the base error handling.
 */
package app.feed;

import android.text.TextUtils;

import app.analytics.AppPrefs;
import app.error.ApiException;
import app.error.AppException;
import home.HomeCallback;
import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.HomeFeed;
import com.evvotec.englisheveryday.entities.home.HomeItemFooter;
import com.evvotec.englisheveryday.entities.home.HomeItemHeader;
import com.evvotec.englisheveryday.entities.home.HomeItemResponse;

import java.util.Collections;
import java.util.List;

public class HomeItemsLoader extends RetrofitPagedSource<HomeItemResponse, HomeFeed> {
    private HomeCallback homeListener;
    private boolean footerAdded = false;
    /**
     * Empty until the first response, then kept across pages and sent with every request.
     */
    private String nextToken = "";

    public HomeItemsLoader(ApiService api, HomeCallback homeListener) {
        super(api);
        this.homeListener = homeListener;
    }

    @Override
    protected List<HomeItemResponse> extractItems(Object data) {
        HomeFeed.Data feedData = ((HomeFeed)data).getData();
        if (feedData != null) {
            // On the first page this clears footerAdded so a footer can be added again after a
            // reload. It also inserts the header at index 0 of the response's own list.
            if (TextUtils.isEmpty(nextToken)) {
                footerAdded = false;
                List<HomeItemResponse> homeItemResponses = feedData.getHomeItemResponses();
                homeItemResponses.add(0, new HomeItemHeader());
            }

            AppPrefs.getInstance().setCanOpenWebsite(feedData.canOpenWebsite());
            nextToken = feedData.getNextToken();
            // The header counts toward checkHasMore's size test, so a first page with 19 items
            // plus the header still counts as full and gets no footer.
            if (!checkHasMore(feedData.getHomeItemResponses()) && !footerAdded) {
                feedData.getHomeItemResponses().add(new HomeItemFooter());
                footerAdded = true;
            }
            return feedData.getHomeItemResponses();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    protected void requestPage(int pageIndex, int pageSize) {
        // No request is made while there is no user setting. pageIndex and pageSize go unused,
        // because the token takes their place.
        if (AppPrefs.getInstance().getUserSetting() != null) {
            boolean firstLaunch = true;
            if (!TextUtils.isEmpty(nextToken)) {
                firstLaunch = false;
            }
            new AnalyticsLogger().logEvent("open_home");
            api.getHome(AppPrefs.getInstance().isFirstLaunch(), "Android", nextToken).enqueue(this);
            AppPrefs.getInstance().incrementStartAppNum();
        }
    }

    public void detachListener() {
        homeListener = null;
        clearListeners();
    }

    @Override
    public void onStateChanged(AppException exception) {
        if (exception instanceof ApiException) {
            ApiException exception1 = (ApiException)exception;
            // Code 21 calls homeListener.reload() and skips the base handler; with the listener
            // detached, nothing happens at all.
            if (exception1.getCode() == 21) {
                if (homeListener != null) {
                    homeListener.reload();
                }
            }
            else {
                super.onStateChanged(exception);
            }
        }
        else {
            super.onStateChanged(exception);
        }

    }

    /**
     * A page counts as full, meaning more may follow, when it holds at least 20 items.
     */
    @Override
    protected boolean checkHasMore(List<HomeItemResponse> datas) {
        return datas != null && datas.size() >= 20;
    }
}
