package com.evvotec.englisheveryday;

import api.response.UserCountryResponse;

public final class AppDataConsumer implements Db.d_2 {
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
