package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

public final class LuckyWheelSyncConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelSyncConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptSync(this.function, obj);
    }
}
