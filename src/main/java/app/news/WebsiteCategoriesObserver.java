/*
 * Paged source of website categories that fetches one home response and takes its news-by-topic
 * sections as the items. The paging arguments are ignored, and no further page is ever reported,
 * so the list is a single load.
 */
package app.news;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.HomeResponse;
import com.evvotec.englisheveryday.entities.WebsiteCategories;

import app.presenter.RetrofitPagedSource;

import java.util.List;

public class WebsiteCategoriesObserver extends RetrofitPagedSource<WebsiteCategories, HomeResponse> {

    public WebsiteCategoriesObserver() {
        // The false flag is passed to the base paged source with the shared API instance.
        super(ApiFactory.getApi(), false);
    }

    @Override
    protected List<WebsiteCategories> extractItems(Object body) {
        // The body is cast to HomeResponse; any other body type throws ClassCastException.
        HomeResponse homeResponse = (HomeResponse) body;
        return homeResponse.getListNewsByTopicSection();
    }

    @Override
    protected void requestPage(int loadIndex, int limit) {
        // loadIndex and limit are not sent, so every page request fetches the same data.
        api.getNewsV4().enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<WebsiteCategories> list) {
        // Returning false ends paging after the first load.
        return false;
    }
}
