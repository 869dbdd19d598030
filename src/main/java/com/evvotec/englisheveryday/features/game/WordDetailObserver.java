/*
 * Fetches rankings for the given string: fetchWordDetail runs the parent's onCleared() and then
 * enqueues getGameRoomRankings(word), with this object receiving the response.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.RankingResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class WordDetailObserver extends SingleDataSource<RankingResponse> {

    protected ApiService repository;

    public WordDetailObserver(ApiService repository) {
        this.repository = repository;
    }

    public void fetchWordDetail(String word) {
        super.onCleared();
        repository.getGameRoomRankings(word).enqueue(this);
    }
}
