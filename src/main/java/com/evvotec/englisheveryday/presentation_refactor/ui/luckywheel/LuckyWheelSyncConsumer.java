/*
 * RxJava Consumer that hands each emitted item, together with the Function1 stored at
 * construction, to the static LuckyWheelViewModel.acceptSync without inspecting it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class LuckyWheelSyncConsumer implements Consumer {
    public final Function1 function;

    public LuckyWheelSyncConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptSync(this.function, obj);
    }
}
