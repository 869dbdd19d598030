/*
 * Enqueues getAcquaintances(text) on each fetchWord call with this object as callback; unlike the
 * room observers, it clears nothing before the request.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.AcquaintancesResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class WordFetchObserver extends SingleDataSource<AcquaintancesResponse> {

    protected ApiService repository;

    public WordFetchObserver(ApiService repository) {
        this.repository = repository;
    }

    public void fetchWord(String text) {
        repository.getAcquaintances(text).enqueue(this);
    }
}
