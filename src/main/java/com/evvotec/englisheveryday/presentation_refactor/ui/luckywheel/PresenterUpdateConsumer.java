package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import Db.d_2;
import functions.l_2;

/**
 * Consumer for update emissions that delegates to a stored function through the view model helper.
 */
public final class PresenterUpdateConsumer implements d_2 {
    public final l_2 callback;

    public PresenterUpdateConsumer(l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Nothing is returned; any result of the callback is discarded by the helper call.
        LuckyWheelViewModel.invokeUpdateCallback(this.callback, obj);
    }
}
