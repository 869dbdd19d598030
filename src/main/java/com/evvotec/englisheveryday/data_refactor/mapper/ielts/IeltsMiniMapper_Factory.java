/*
 * Provider that builds a new StoreHolder on every get call; create returns one shared factory
 * instance held elsewhere instead of making one.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.ielts;

import unnamed.IeltsMiniMapperFactories;
import unnamed.StoreHolder;
import javax.inject.Provider;

public final class IeltsMiniMapper_Factory implements Provider {

    @Override
    public StoreHolder get() {
        return newInstance();
    }
    public static IeltsMiniMapper_Factory create() {
        return IeltsMiniMapperFactories.miniMapperFactory;
    }
    public static StoreHolder newInstance() {
        return new StoreHolder();
    }
}
