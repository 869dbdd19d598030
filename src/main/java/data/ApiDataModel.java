package data;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.SelveBexResponse2;

/**
 * The vocabulary pack list (v3/vocabularies) behind the packs screen. As with the tree's other
 * SingleDataSources, the request goes out from onCleared, which RefreshPresenter.loadModel calls.
 */
public class ApiDataModel extends SingleDataSource<SelveBexResponse2> {
    protected ApiService api;

    public ApiDataModel(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getVocabularyPacks().enqueue(this);
    }

    /** The loaded response; null until it arrives. */
    public SelveBexResponse2 getResponse() {
        return getResult2();
    }
}
