/*
 * When the data source is cleared, reports a story, podcast or video pack as complete through
 * ApiService. The content type picks both the endpoint and the single request key: 1 for story, 2
 * for podcast, 3 for video. The content id goes under that key and the language code is a separate
 * argument. The task itself receives the result of the enqueued call.
 */
package unnamed;

import app.presenter.SingleDataSource;
import java.util.HashMap;

public final class MediaFetchTask extends SingleDataSource {
    public final ApiService service;
    public final String contentId;
    public final String langCode;
    public final int contentType;

    public MediaFetchTask(ApiService apiService, String contentId, String langCode, int contentType) {
        this.service = apiService;
        this.contentId = contentId;
        this.langCode = langCode;
        this.contentType = contentType;
    }

    @Override
    public final void onCleared() {
        HashMap<String, String> hashMap = new HashMap<>();
        String langCode = this.langCode;
        ApiService apiService = this.service;
        String contentId = this.contentId;
        int i = this.contentType;
        if (i == 1) {
            hashMap.put("storyId", contentId);
            apiService.completeStoryPack(langCode, hashMap).enqueue(this);
            return;
        }
        if (i == 2) {
            hashMap.put("podcastId", contentId);
            apiService.completePodcastPack(langCode, hashMap).enqueue(this);
            return;
        }
        // Any other content type sends no request at all.
        if (i == 3) {
            hashMap.put("videoId", contentId);
            apiService.completeVideoPack(langCode, hashMap).enqueue(this);
        }
    }
}
