/*
 * Runs searchUsers(query) for each fetchWordsByPrefix call, with this object as the callback;
 * results arrive as UserInfo2, and nothing is cleared first.
 */
package com.evvotec.englisheveryday.features.game;

import com.evvotec.englisheveryday.entities.UserInfo2;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class WordSearchObserver extends SingleDataSource<UserInfo2> {

    protected ApiService repository;

    public WordSearchObserver(ApiService repository) {
        this.repository = repository;
    }

    public void fetchWordsByPrefix(String query) {
        repository.searchUsers(query).enqueue(this);
    }
}
