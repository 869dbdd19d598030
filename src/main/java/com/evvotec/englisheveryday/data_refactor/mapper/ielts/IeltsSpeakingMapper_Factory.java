/*
 * Provider that builds a new SpeakingDtoMapper on every get call; create returns the single
 * factory kept by the nested holder class.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.ielts;

import unnamed.SpeakingDtoMapper;
import javax.inject.Provider;

public final class IeltsSpeakingMapper_Factory implements Provider {

    @Override
    public SpeakingDtoMapper get() {
        return newInstance();
    }
    public static IeltsSpeakingMapper_Factory create() {
        return IeltsSpeakingMapperHolder.factory;
    }
    public static SpeakingDtoMapper newInstance() {
        return new SpeakingDtoMapper();
    }

    /**
     * The holder class is initialized on first access, so the shared factory is created only when
     * create is first called.
     */
    private static final class IeltsSpeakingMapperHolder {
        private static final IeltsSpeakingMapper_Factory factory = new IeltsSpeakingMapper_Factory();
    }
}
