/*
 * Kotlin Function1 adapter that passes the held App and the argument, cast to a raw List, to
 * App.requestLockFeaturesFor, then returns Unit.INSTANCE.
 */
package com.evvotec.englisheveryday;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListFunction implements Function1 {
    public final App app;

    public ListFunction(App app) {
        this.app = app;
    }

    @Override
    public final Object invoke(Object p) {
        App.requestLockFeaturesFor(
                app, (List) p
        );
        return Unit.INSTANCE;
    }
}
