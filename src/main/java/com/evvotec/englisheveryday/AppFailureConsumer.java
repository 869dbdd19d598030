package com.evvotec.englisheveryday;

public final class AppFailureConsumer implements Db.d_2 {
    @Override
    public final void accept(Object p) {
        App.logUserCountryError(
                (Throwable) p
        );
    }
}
