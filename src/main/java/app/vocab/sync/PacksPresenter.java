package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.SelveBexResponse3;

/**
 * The packs of one vocabulary collection (tag) and its name, loaded by the collection id.
 */
public class PacksPresenter extends SingleDataSource<SelveBexResponse3> {
    private final ApiService api;

    public PacksPresenter(ApiService api) {
        this.api = api;
    }

    public void search(String collectionId) {
        api.getVocabularyTag(collectionId).enqueue(this);
    }
}
