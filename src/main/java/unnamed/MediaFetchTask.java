package unnamed;

import app.presenter.SingleDataSource;
import java.util.HashMap;

public final class MediaFetchTask extends SingleDataSource {
    public final ApiService service;
    public final String contentId;
    public final String langCode;
    public final int contentType;

    public MediaFetchTask(ApiService apiService, String str, String str2, int i) {
        this.service = apiService;
        this.contentId = str;
        this.langCode = str2;
        this.contentType = i;
    }

    @Override
    public final void onCleared() {
        HashMap<String, String> hashMap = new HashMap<>();
        String str = this.langCode;
        ApiService apiService = this.service;
        String str2 = this.contentId;
        int i = this.contentType;
        if (i == 1) {
            hashMap.put("storyId", str2);
            apiService.completeStoryPack(str, hashMap).enqueue(this);
            return;
        }
        if (i == 2) {
            hashMap.put("podcastId", str2);
            apiService.completePodcastPack(str, hashMap).enqueue(this);
            return;
        }
        if (i == 3) {
            hashMap.put("videoId", str2);
            apiService.completeVideoPack(str, hashMap).enqueue(this);
        }
    }
}
