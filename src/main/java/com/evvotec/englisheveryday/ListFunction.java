package com.evvotec.englisheveryday;

import java.util.List;

public final class ListFunction implements zc.l_2 {
    public final App app;

    public ListFunction(App app) {
        this.app = app;
    }

    @Override
    public final Object invoke(Object p) {
        return App.requestLockFeaturesFor(
                app, (List) p
        );
    }
}
