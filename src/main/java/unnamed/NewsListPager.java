/*
 * Loads pages of news for a category, asking for 20 items per request. A tag-specific endpoint is
 * used when a tag is set, and a different endpoint otherwise. Each response's news list has native
 * ad entries inserted before it is returned as the page.
 */
package unnamed;

import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;

import java.util.Collections;
import java.util.List;

public final class NewsListPager extends PagedLoader {

    public final String category;
    public final String tag;

    public NewsListPager(ApiService service, String category, String tag) {
        super(service, true);
        this.category = category;
        this.tag = tag;
    }

    @Override
    public final List extractItems(Object response) {
        NewsResponse2 newsResponse = (NewsResponse2) response;
        NewsResponse2.NewsPayload data = newsResponse.getData();
        if (data != null) {
            MenuItemResolver.insertNativeAds(BriefAd.class, "native_newsList", data.getNewsV2List());
            return data.getNewsV2List();
        }
        // A response without a payload yields an empty page rather than null.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int size, int currentSize) {
        if (TextUtils.isEmpty(this.tag)) {
            api.getNewsForWebsitePage(this.category, size, 20).enqueue(this);
            return;
        }
        api.getNewsWebsiteCategory(this.category, this.tag, size, 20).enqueue(this);
    }
}
