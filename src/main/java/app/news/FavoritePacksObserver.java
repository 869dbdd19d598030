/*
 * Single-result source for the websites list. Calling onCleared resets state through the
 * superclass, then enqueues the websites request with this object as the callback.
 */
package app.news;

import com.evvotec.englisheveryday.entities.favmodel.WebsiteResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class FavoritePacksObserver extends SingleDataSource<WebsiteResponse> {
    protected ApiService api;
    public FavoritePacksObserver(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The reset runs first so the new response lands in empty state.
        api.getWebsites().enqueue(this);
    }
}
