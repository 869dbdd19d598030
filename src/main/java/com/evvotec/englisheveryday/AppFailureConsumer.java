/*
 * RxJava Consumer that casts the item to Throwable and forwards it to App.logUserCountryError.
 */
package com.evvotec.englisheveryday;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppFailureConsumer implements Consumer {
    @Override
    public final void accept(Object p) {
        App.logUserCountryError(
                (Throwable) p
        );
    }
}
