package com.evvotec.englisheveryday.features.vocabulary;

/**
 * Prints the stack trace of whatever it receives, and so assumes a Throwable argument.
 */
public final class ErrorLogConsumer implements Db.d_2 {
    @Override
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
