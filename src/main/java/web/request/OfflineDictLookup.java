package web.request;

import app.network.ApiService;

import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.AnhVietResult;

public class OfflineDictLookup extends SingleDataSource<AnhVietResult> {
    protected ApiService service;

    public OfflineDictLookup(ApiService apiService) {
        this.service = apiService;
    }

    /**
     * Asynchronous: this source receives the lookupAnhViet result or failure as the call's
     * callback.
     */
    public void requestWord(String str) {
        this.service.lookupAnhViet(str).enqueue(this);
    }
}
