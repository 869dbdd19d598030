/*
 * Requests chem stories from the API service in pages and returns each response's story list,
 * adding native ad entries to it unless variant is 1. The loader passes itself as the callback of
 * each enqueued call.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.ChemStoryList;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.ChemStoryAd;

import java.util.List;

public final class ChemStoriesLoader extends PagedLoader {
    public int variant;

    public ChemStoriesLoader(ApiService apiService, boolean useDefaultErrorNull) {
        super(apiService, useDefaultErrorNull);
    }

    @Override
    public final List extractItems(Object response) {
        List<ChemStory> res = ((ChemStoryList) response).getStories();
        // Variant 1 gets the plain list; every other variant has ChemStoryAd items inserted into
        // the same list under the "native_shortsDetail" key.
        if (variant != 1) {
            MenuItemResolver.insertNativeAds(ChemStoryAd.class, "native_shortsDetail", res);
        }
        return res;
    }

    @Override
    public final void requestPage(int startPosition, int pageSize) {
        // The pageSize argument is not used: every request asks for 20 items from startPosition.
        api.getChemStories(variant, startPosition, 20).enqueue(this);
    }
}
