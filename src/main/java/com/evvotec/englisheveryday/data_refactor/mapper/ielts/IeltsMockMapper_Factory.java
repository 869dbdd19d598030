/*
 * Provider that builds a new IeltsMockMapper on every get call; create returns one shared factory
 * instance held elsewhere instead of making one.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.ielts;

import unnamed.IeltsMockMapper;
import unnamed.IeltsMockMapperHolder;
import javax.inject.Provider;

public final class IeltsMockMapper_Factory implements Provider {
    @Override
    public IeltsMockMapper get() {
        return newInstance();
    }

    public static IeltsMockMapper_Factory create() {
        return IeltsMockMapperHolder.factory;
    }

    public static IeltsMockMapper newInstance() {
        return new IeltsMockMapper(0);
    }
}
