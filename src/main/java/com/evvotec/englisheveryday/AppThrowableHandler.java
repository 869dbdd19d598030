package com.evvotec.englisheveryday;

public final class AppThrowableHandler implements Db.d_2 {
    @Override
    public final void accept(Object p) {
        App.logPutLockError(
                (Throwable) p
        );
    }
}
