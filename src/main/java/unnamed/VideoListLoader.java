/*
 * Loads pages of videos through ApiService.getVideos, filtered by a category or a channel, and
 * keeps the filter videos that arrive with each page. requestPage builds the query from the
 * fields, so they must be set before a page is requested, and it enqueues the call with this
 * loader as its callback. extractItems then pulls the video list out of the response.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class VideoListLoader extends PagedLoader implements ItemsProvider {

    /**
     * Sent as category or channel; when it is empty, no query parameters are sent at all, page
     * included.
     */
    public String category;
    /** category names a channel (the "channel" parameter) rather than a category. */
    public boolean byChannel;
    /** The popular tab's list: asks the popular order (guess: "sort" = "popular"). */
    public boolean popular;
    /**
     * Sent as filterId whenever category is set, including 0.
     */
    public int filterId;

    /**
     * Replaced by each response that has data; left as it was when a response has none.
     */
    public List filterVideos;

    public VideoListLoader(ApiService service, boolean cache) {
        super(service, cache);
    }

    @Override
    public final List getFilterVideos() {
        return filterVideos;
    }

    @Override
    public final List extractItems(Object o) {
        VideoResponse r = (VideoResponse) o;
        VideoResponse.VideoResponseData data = r.getData();
        if (data != null) {
            filterVideos = data.getFilterVideos();
            return data.getVideoList();
        }
        // A response without data yields no items.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int page, int size) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(category)) {
            params.put(byChannel ? "channel" : "category", category);
            params.put("page", String.valueOf(page));
            params.put("size", String.valueOf(20));
            params.put("filterId", String.valueOf(filterId));
            if (popular) params.put("sort", "popular");
        }
        api.getVideos(params).enqueue(this);
    }
}
