package com.evvotec.englisheveryday;

public final class AppErrorConsumer implements Db.d_2 {
    @Override
    public final void accept(Object p) {
        App.logGetLockError(
                (Throwable) p
        );
    }
}
