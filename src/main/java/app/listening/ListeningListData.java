package app.listening;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ListeningResponse;

/**
 * Source for the listening screen (v3/audionewscategories/packs): the podcast strip and the listening packs.
 */
public class ListeningListData extends SingleDataSource<ListeningResponse> {
    protected ApiService api;

    public ListeningListData(ApiService service) {
        this.api = service;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getAudioPacks().enqueue(this);
    }

    public ListeningResponse getData() {
        return getResult2();
    }
}
