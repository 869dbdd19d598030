/*
 * RxJava Consumer that casts each item to BaseResponse and forwards it to the static
 * App.logPutLockSuccess.
 */
package com.evvotec.englisheveryday;

import api.response.BaseResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppResultConsumer implements Consumer {
    @Override
    public final void accept(Object p) {
        App.logPutLockSuccess(
                (BaseResponse) p
        );
    }
}
