/*
 * Stateless function that casts its argument to OperationResult and returns
 * HostActivity.handleOperationResult of it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


public final class ResultHandlerC implements Function1 {
    public ResultHandlerC() {
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.handleOperationResult((OperationResult) p);
    }
}
