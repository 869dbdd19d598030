/*
 * Loads the words of a set of vocabulary packs in one request. requestPage sends packIds under one
 * map key and enqueues this loader as the call's callback. extractItems takes the word list from
 * the response, and hasMorePages ends paging after that single page.
 */
package unnamed;

import timber.log.Timber;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class VocabularyPackLoader
extends PagedLoader {
    public ApiService repository;
    public ArrayList packIds;

    public VocabularyPackLoader(ApiService apiService, boolean bl) {
        super(apiService, bl);
    }

    @Override
    public final List extractItems(Object object) {
        com.evvotec.englisheveryday.entities.FolderWordsResponse.FolderWordsData data = ((com.evvotec.englisheveryday.entities.FolderWordsResponse) object).getData();
        // A response without data yields an empty list instead of null.
        if (data != null) {
            return data.getWordList();
        }
        return Collections.emptyList();
    }

    @Override
    public final boolean hasMorePages() {
        // Because this is always false, no second page is requested.
        return false;
    }

    @Override
    public final void requestPage(int n, int n2) {
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
        hashMap.put("packIds", this.packIds);
        Timber.Forest logger3 = Timber.Forest;
        logger3.d(StringUtils.tagged(logger3, "VocabularyUseCase", "makeRequest: ").append(this.packIds).toString());
        // Passing this loader to enqueue makes it the callback that receives the response.
        this.api.updateVocabularies(hashMap).enqueue(this);
    }
}
