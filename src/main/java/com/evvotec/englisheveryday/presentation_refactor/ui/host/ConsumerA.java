/*
 * RxJava consumer that hands each received value, unconverted, to HostViewModel.forwardToMapper
 * together with the stored Kotlin function.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;


public final class ConsumerA implements Consumer {
    public final Function1 mapper;

    public ConsumerA(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(final Object value) {
        HostViewModel.forwardToMapper(mapper, value);
    }
}
