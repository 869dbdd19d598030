/*
 * Pages through news for one topic. requestPage asks the API for a page, and extractItems turns
 * each response into the list of items to show.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;

import java.util.Collections;
import java.util.List;

public final class NewsByTopicLoader extends PagedLoader {

    public String topic;

    public NewsByTopicLoader(ApiService apiService, boolean prefetchEnabled) {
        super(apiService, prefetchEnabled);
    }

    @Override
    public final List extractItems(Object pageKey) {
        NewsResponse2.NewsPayload data = ((NewsResponse2) pageKey).getData();
        if (data != null) {
            // Runs insertNativeAds on the list with the native_newsByTopic placement before the
            // list is returned.
            MenuItemResolver.insertNativeAds(BriefAd.class, "native_newsByTopic", data.getNewsV2List());
            return data.getNewsV2List();
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int page, int pageSize) {
        // topic must be set before the first request.
        api.getNewsByTopic(topic, page, 20).enqueue(this);
    }
}
