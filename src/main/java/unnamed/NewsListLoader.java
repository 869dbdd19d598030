/*
 * Pages through a list by asking the API for bookmarks and pulling the news items out of each
 * NewsResponse2 response.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NewsListLoader extends PagedLoader {
    public boolean autoLoad;

    public NewsListLoader(ApiService dataSource, boolean autoLoad) {
        super(dataSource, autoLoad);
    }

    @Override
    public final List extractItems(Object response) {
        NewsResponse2.NewsPayload data = ((NewsResponse2) response).getData();
        // A response without a data payload contributes an empty page instead of failing.
        return data != null ? data.getNewsV2List() : Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int actionType, int pageSize) {
        // Always requests 20 items and passes this.autoLoad (the bookmarks' audio flag).
        api.getBookmarks(actionType, 20, this.autoLoad).enqueue(this);
    }
}
