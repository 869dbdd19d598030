/*
 * RxJava Consumer that casts the item to Throwable and forwards it to App.logGetLockError.
 */
package com.evvotec.englisheveryday;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppErrorConsumer implements Consumer {
    @Override
    public final void accept(Object p) {
        App.logGetLockError(
                (Throwable) p
        );
    }
}
