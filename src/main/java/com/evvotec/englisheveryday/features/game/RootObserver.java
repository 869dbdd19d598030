package com.evvotec.englisheveryday.features.game;

import com.evvotec.englisheveryday.entities.PublicGameRoomList;

import app.network.ApiService;
import app.presenter.SingleDataSource;

/**
 * Data source for the list of public game rooms.
 */
public class RootObserver extends SingleDataSource<PublicGameRoomList> {

    protected ApiService repository;


    public RootObserver(ApiService repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing resets and then refetches the room list straight away.
        repository.getPublicGameRooms().B1(this);
    }
}
