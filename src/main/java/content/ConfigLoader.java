/*
 * Fetches the video pack list each time onCleared runs. The base class clears first, then the
 * request is enqueued with this source receiving the response.
 */
package content;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.VideoListResource;

public class ConfigLoader extends SingleDataSource<VideoListResource> {
    protected ApiService api;

    public ConfigLoader(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getVideoPackList().enqueue(this);
    }
}
