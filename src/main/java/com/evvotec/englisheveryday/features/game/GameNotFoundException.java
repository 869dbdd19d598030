/*
 * AppException subclass that only passes its message to the parent constructor.
 */
package com.evvotec.englisheveryday.features.game;

import app.error.AppException;

public class GameNotFoundException extends AppException {
    public GameNotFoundException(String message) {
        super(message);
    }
}
