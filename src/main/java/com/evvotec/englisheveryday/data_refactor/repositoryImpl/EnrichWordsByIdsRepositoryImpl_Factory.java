/*
 * Supplies EnrichWordsByIdsRepositoryImpl objects with no injected dependencies. get() delegates
 * to newInstance(), which builds the repository with its no-argument constructor and returns it.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.EnrichWordsByIdsRepositoryFactories;
import unnamed.EnrichWordsByIdsRepositoryImpl;
import javax.inject.Provider;

public final class EnrichWordsByIdsRepositoryImpl_Factory implements Provider {
    @java.lang.Override
    public EnrichWordsByIdsRepositoryImpl get() {
        return newInstance();
    }

    public static EnrichWordsByIdsRepositoryImpl_Factory create() {
        // Returns the object held in EnrichWordsByIdsRepositoryFactories.INSTANCE rather than a
        // new factory.
        return EnrichWordsByIdsRepositoryFactories.INSTANCE;
    }

    public static EnrichWordsByIdsRepositoryImpl newInstance() {
        EnrichWordsByIdsRepositoryImpl repository = new EnrichWordsByIdsRepositoryImpl();
        new Gson();
        return repository;
    }
}
