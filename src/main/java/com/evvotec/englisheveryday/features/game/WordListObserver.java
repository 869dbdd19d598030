/*
 * Loads the game room words for the key fixed at construction: every onCleared() call runs the
 * parent's onCleared() and then enqueues getGameRoomWords(key), with this object receiving the
 * response.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.GameroomWordsResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class WordListObserver extends SingleDataSource<GameroomWordsResponse> {

    private String key;
    protected ApiService repository;

    public WordListObserver(ApiService repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.getGameRoomWords(key).enqueue(this);
    }
}
