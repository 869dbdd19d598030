/*
 * Loads the public game room list: each onCleared() call first runs the parent's onCleared(), then
 * enqueues getPublicGameRooms() with this object as the callback.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.PublicGameroomsResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class RootObserver extends SingleDataSource<PublicGameroomsResponse> {

    protected ApiService repository;


    public RootObserver(ApiService repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.getPublicGameRooms().enqueue(this);
    }
}
