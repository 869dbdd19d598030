/*
 * Fetches one video pack by the id given at construction. The request is enqueued each time
 * onCleared runs, after the base class clears, and this source takes the response.
 */
package content;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.VideoPackResponse;

public class ItemDetailLoader extends SingleDataSource<VideoPackResponse> {
    private String itemId;
    protected ApiService api;

    public ItemDetailLoader(ApiService api, String configCode) {
        this.api = api;
        this.itemId = configCode;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getVideoPack(itemId).enqueue(this);
    }
}
