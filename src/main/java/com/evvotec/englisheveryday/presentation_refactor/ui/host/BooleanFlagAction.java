package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code b -> HostActivity.handleFlagResult(b)} — a no-context callback class.
 */
public final class BooleanFlagAction implements Function1 {
    @Override
    public Object invoke(Object ok) {
        // Holds no state, so one instance can serve every call; a non-Boolean argument throws
        // ClassCastException.
        return HostActivity.handleFlagResult((Boolean) ok);
    }
}
