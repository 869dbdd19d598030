/*
 * RxJava Consumer that casts each item to UserCountryResponse and hands it, with the stored App,
 * to App.logUserCountrySuccess.
 */
package com.evvotec.englisheveryday;

import api.response.UserCountryResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppDataConsumer implements Consumer {
    public final App app;

    public AppDataConsumer(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object p) {
        App.logUserCountrySuccess(
                app, (UserCountryResponse) p
        );
    }
}
