/*
 * RxJava Consumer that prints the stack trace of each error; a non-Throwable argument fails the
 * cast.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
