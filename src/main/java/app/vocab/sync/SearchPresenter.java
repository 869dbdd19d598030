/*
 * Queues searchVocabularies for the keyword with this object as the Retrofit callback. The Call is
 * not kept, so this class cannot cancel a search that is still running.
 */
package app.vocab.sync;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.SelveBexResponse;

/**
 * Vocabulary packs whose name matches a keyword.
 */
public class SearchPresenter extends SingleDataSource<SelveBexResponse> {
    private final ApiService api;

    public SearchPresenter(ApiService api) {
        this.api = api;
    }

    public void search(String keyword) {
        api.searchVocabularies(keyword).enqueue(this);
    }
}
