/*
 * Data source for the response to joining a game. joinGame puts the code under the "gameCode" key
 * and enqueues updateUserGame, passing this data source as the callback, so the ApiResponse7 reply
 * is handled by SingleDataSource.
 */
package com.evvotec.englisheveryday.features.game;

import io.reactivex.rxjava3.core.Single;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.Map;

public class JoinGameData extends SingleDataSource<ApiResponse7> {
    protected ApiService gameApi;
    public JoinGameData(ApiService gameApi) {
        this.gameApi = gameApi;
    }

    public void joinGame(String gameCode) {
        Map<String, String> params = new HashMap<>();
        params.put("gameCode", gameCode);
        this.gameApi.updateUserGame(params).enqueue(this);
    }
}
