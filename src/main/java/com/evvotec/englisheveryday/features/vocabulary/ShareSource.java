package com.evvotec.englisheveryday.features.vocabulary;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.ShareResponse;

/** Fetches the share id of a vocabulary folder; the response reaches the listeners through SingleDataSource. */
public class ShareSource extends SingleDataSource<ShareResponse> {
    private final ApiService api;

    public ShareSource(ApiService api) {
        this.api = api;
    }

    public void fetch(String folderKey) {
        onCleared();
        api.getSharedFolder(folderKey).enqueue(this);
    }
}
