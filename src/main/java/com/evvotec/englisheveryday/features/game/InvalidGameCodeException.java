/*
 * AppException subclass that only passes its message to the parent constructor.
 */
package com.evvotec.englisheveryday.features.game;

import app.error.AppException;

public class InvalidGameCodeException extends AppException {
    public InvalidGameCodeException(String message) {
        super(message);
    }
}
