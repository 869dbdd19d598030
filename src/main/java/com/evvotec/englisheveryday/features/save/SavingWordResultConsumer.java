/*
 * An RxJava Consumer that casts each emitted value to GoogleImagesResponse and hands it, with the
 * bound activity, to SavingWordActivity.handleImagesResponse; any other value type throws
 * ClassCastException.
 */
package com.evvotec.englisheveryday.features.save;

import io.reactivex.rxjava3.functions.Consumer;

import api.response.GoogleImagesResponse;

public final class SavingWordResultConsumer
implements Consumer {
    public final SavingWordActivity activity;

    public SavingWordResultConsumer(SavingWordActivity savingWordActivity) {
        this.activity = savingWordActivity;
    }

    @Override
    public final void accept(Object object) {
        SavingWordActivity.handleImagesResponse(this.activity, (GoogleImagesResponse)object);
    }
}
