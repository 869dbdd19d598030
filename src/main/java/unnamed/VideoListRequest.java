/*
 * Loads pages of favorite videos through the API service, twenty per request, and extracts the
 * video list from each response for the paged loader.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class VideoListRequest extends PagedLoader {

    @Override
    public final List extractItems(Object response) {
        VideoResponse.VideoResponseData data = ((VideoResponse) response).getData();
        // A response without data yields an empty list rather than null.
        return data != null ? data.getVideoList() : Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int page, int offset) {
        // Passes itself as the callback, so the response returns through the inherited callback
        // handling.
        this.api.getFavoriteVideos(page, 20).enqueue(this);
    }

    public VideoListRequest(ApiService apiService, boolean autoLoad) {
        super(apiService, autoLoad);
    }
}
