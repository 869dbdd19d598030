/*
 * AppException subclass that only passes its message to the parent constructor.
 */
package com.evvotec.englisheveryday.features.game;

import app.error.AppException;

public class PlayerNotFoundException extends AppException {
    public PlayerNotFoundException(String message) {
        super(message);
    }
}
