/*
 * Single-result source for story packs. onCleared resets state through the superclass, then
 * enqueues the story-pack request with this object receiving the response.
 */
package app.news;

import unnamed.StoryListResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class StoryListObserver extends SingleDataSource<StoryListResponse> {
    protected ApiService api;
    public StoryListObserver(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Resetting first keeps a stale result from being read before the new one arrives.
        api.getStoryPacks().enqueue(this);
    }
}
