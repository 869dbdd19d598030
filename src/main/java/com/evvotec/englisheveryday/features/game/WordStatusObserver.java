/*
 * Loads one game room's details for the key given at construction: each onCleared() call runs the
 * parent's onCleared() and then enqueues getGameRoom(key), reporting to this object.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.RoomDetailResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class WordStatusObserver extends SingleDataSource<RoomDetailResponse> {

    private String key;
    protected ApiService repository;

    public WordStatusObserver(ApiService repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.getGameRoom(key).enqueue(this);
    }
}
