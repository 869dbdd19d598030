package com.evvotec.englisheveryday;

import response.BaseResponse;

public final class AppAccountConsumer implements Db.d_2 {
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
