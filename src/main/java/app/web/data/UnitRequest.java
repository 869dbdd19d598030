/*
 * Reloads on clear. After SingleDataSource's onCleared runs, it enqueues the suggested-websites
 * call with itself as the callback, so results arrive through the inherited handlers.
 */
package app.web.data;

import retrofit2.Call;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.WebsiteListResponse;

public class UnitRequest extends SingleDataSource<WebsiteListResponse> {

    protected ApiService api;

    public UnitRequest(ApiService sApiService) {
        this.api = sApiService;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Call<WebsiteListResponse> call = api.getSuggestedWebsites();
        call.enqueue(this);
    }
}
