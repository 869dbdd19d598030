/*
 * Fetches the favorite-topics response through getTopics. The request starts in onCleared, after
 * the base handler runs, with this loader as the callback.
 */
package app.feed;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.favmodel.FavoriteTopicsResponse;

public class FavoriteLoader extends SingleDataSource<FavoriteTopicsResponse> {
    protected ApiService api;

    public FavoriteLoader(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getTopics().enqueue(this);

    }
}
