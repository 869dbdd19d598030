/*
 * Data source that enqueues a dictionary lookup for a word and acts as the callback for the
 * DictionaryResponse2 result.
 */
package web.request;

import app.network.ApiService;

import app.presenter.SingleDataSource;

import unnamed.DictionaryResponse2;

public class OfflineDictLookup extends SingleDataSource<DictionaryResponse2> {
    protected ApiService service;

    public OfflineDictLookup(ApiService apiService) {
        this.service = apiService;
    }

    public void requestWord(String word) {
        this.service.lookupAnhViet(word).enqueue(this);
    }
}
