/*
 * Paged loader for the news list. It queues each page request on the ApiService with itself as the
 * callback, and turns each response into its item list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;

import java.util.Collections;
import java.util.List;

public final class NewsV2ListLoader extends PagedLoader {

    public NewsV2ListLoader(ApiService vocabFoldersUseCase, boolean adsEnabled) {
        super(vocabFoldersUseCase, adsEnabled);
    }

    @Override
    public final void requestPage(int nextPLayer, int limit) {
        api.loadNewsV2Page(nextPLayer, 20).enqueue(this);
    }

    @Override
    public final List extractItems(Object response) {
        NewsResponse2.NewsPayload data = ((NewsResponse2) response).getData();
        // A response without a payload yields an empty list; otherwise the list first goes through
        // MenuItemResolver.insertNativeAds, and getNewsV2List is then returned.
        if (data != null) {
            MenuItemResolver.insertNativeAds(BriefAd.class, "native_storyPackDetail", data.getNewsV2List());
            return data.getNewsV2List();
        }
        return Collections.emptyList();
    }
}
