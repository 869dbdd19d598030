package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import functions.l_2;

/*
 * Lambda replacement for {@code b -> HostActivity.handleFlagResult(b)} — a no-context callback class.
 */
public final class BooleanFlagAction implements l_2 {
    @Override
    public Object invoke(Object ok) {
        // Holds no state, so one instance can serve every call; a non-Boolean argument throws
        // ClassCastException.
        return HostActivity.handleFlagResult((Boolean) ok);
    }
}
