/*
 * Supplies a freshly constructed HomeDataMapper on each get() through the javax.inject Provider
 * interface.
 */
package com.evvotec.englisheveryday.domain_refactor.mapper;

import app.home.HomeDataMapper;
import unnamed.MapperFactories3;
import javax.inject.Provider;

public final class HomeDataMapper_Factory implements Provider {
    @Override
    public HomeDataMapper get() {
        return newInstance();
    }

    public static HomeDataMapper_Factory create() {
        // Reuses the factory in MapperFactories3's static field rather than building one.
        return MapperFactories3.homeDataMapperFactory;
    }

    public static HomeDataMapper newInstance() {
        return new HomeDataMapper();
    }
}
