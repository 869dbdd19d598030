/*
 * Provider that builds a new DtoMapper on every get call; create returns the single factory kept
 * by the nested holder class.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.ielts;

import unnamed.DtoMapper;
import javax.inject.Provider;

public final class IeltsWritingMapper_Factory implements Provider {

    @Override
    public DtoMapper get() {
        return newInstance();
    }
    public static IeltsWritingMapper_Factory create() {
        return IeltsWritingMapperHolder.factory;
    }
    public static DtoMapper newInstance() {
        return new DtoMapper(0);
    }

    /**
     * Initialized on first access, so the shared factory exists only after create is first called.
     */
    private static final class IeltsWritingMapperHolder {
        private static final IeltsWritingMapper_Factory factory = new IeltsWritingMapper_Factory();
    }
}
