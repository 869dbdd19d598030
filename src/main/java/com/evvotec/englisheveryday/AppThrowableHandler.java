/*
 * RxJava Consumer that casts the item to Throwable and forwards it to App.logPutLockError.
 */
package com.evvotec.englisheveryday;

import io.reactivex.rxjava3.functions.Consumer;

public final class AppThrowableHandler implements Consumer {
    @Override
    public final void accept(Object p) {
        App.logPutLockError(
                (Throwable) p
        );
    }
}
