package app.listening;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.PodcastPackResponse;

/**
 * Source for one podcast pack (v1/podcastpacks/{id}): its name, thumbnail and listening items.
 */
public class PackDetailData extends SingleDataSource<PodcastPackResponse> {
    protected ApiService api;
    private String packId;

    public PackDetailData(ApiService service, String packId) {
        this.api = service;
        this.packId = packId;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getPodcastPack(packId).enqueue(this);
    }
}
