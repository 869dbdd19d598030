/*
 * An RxJava Consumer that casts each error it receives to Throwable and passes it, with the bound
 * activity, to SavingWordActivity.handleImagesError.
 */
package com.evvotec.englisheveryday.features.save;

import io.reactivex.rxjava3.functions.Consumer;

public final class SavingWordErrorConsumer
implements Consumer {
    public final SavingWordActivity activity;

    public SavingWordErrorConsumer(SavingWordActivity savingWordActivity) {
        this.activity = savingWordActivity;
    }

    @Override
    public final void accept(Object object) {
        SavingWordActivity.handleImagesError(this.activity, (Throwable)object);
    }
}
