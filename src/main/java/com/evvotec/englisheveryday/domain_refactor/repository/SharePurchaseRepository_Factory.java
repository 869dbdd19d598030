package com.evvotec.englisheveryday.domain_refactor.repository;

import unnamed.DataHolder;
import unnamed.Provider3;
import unnamed.SharePurchaseRepositoryFactories;

/**
 * get builds a new DataHolder on each call; nothing is cached here.
 */
public final class SharePurchaseRepository_Factory implements Provider3 {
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
