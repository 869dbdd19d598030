package com.evvotec.englisheveryday;

import response.BaseResponse;

public final class AppResultConsumer implements Db.d_2 {
    @Override
    public final void accept(Object p) {
        App.logPutLockSuccess(
                (BaseResponse) p
        );
    }
}
