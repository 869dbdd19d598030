package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import Db.d_2;
import functions.l_2;

/**
 * Consumer that hands each emitted value to a stored function through the view model's static
 * helper.
 */
public final class PresenterResultConsumer implements d_2 {
    public final l_2 callback;

    public PresenterResultConsumer(l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The value stays untyped here; the stored callback decides how to read it.
        LuckyWheelViewModel.invokeResultCallback(this.callback, obj);
    }
}
