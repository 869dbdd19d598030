/*
 * RxJava Consumer that casts each item to BaseResponse and passes it, together with the held App,
 * to App.handleGetLockSuccess.
 */
package com.evvotec.englisheveryday;

import api.response.BaseResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppAccountConsumer implements Consumer {
    public final App app;

    public AppAccountConsumer(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object p) {
        App.handleGetLockSuccess(
                app, (BaseResponse) p
        );
    }
}
