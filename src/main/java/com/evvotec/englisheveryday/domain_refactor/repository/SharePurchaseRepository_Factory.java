package com.evvotec.englisheveryday.domain_refactor.repository;

import unnamed.DataHolder;
import unnamed.SharePurchaseRepositoryFactories;
import javax.inject.Provider;

/**
 * get builds a new DataHolder on each call; nothing is cached here.
 */
public final class SharePurchaseRepository_Factory implements Provider {
    @Override
    public DataHolder get() {
        return newInstance();
    }

    /**
     * Hands back the shared factory kept in SharePurchaseRepositoryFactories, not a new object.
     */
    public static SharePurchaseRepository_Factory create() {
        return SharePurchaseRepositoryFactories.sharePurchaseRepositoryFactory;
    }

    public static DataHolder newInstance() {
        return new DataHolder();
    }
}
