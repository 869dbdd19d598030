/*
 * Fetches one NewsResponse2 through searchNewsByWordPaged with the stored folder id, offset 0 and
 * size 3. The request starts in onCleared, after the base handler, with this loader as the
 * callback.
 */
package app.feed;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.NewsResponse2;

public class BriefLoader extends SingleDataSource<NewsResponse2> {
    private String folderId;
    protected ApiService api;
    public BriefLoader(ApiService api, String folderId) {
        this.api = api;
        this.folderId = folderId;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.searchNewsByWordPaged(folderId, 0, 3).enqueue(this);
    }
}
