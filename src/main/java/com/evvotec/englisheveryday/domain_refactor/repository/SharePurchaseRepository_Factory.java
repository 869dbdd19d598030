/*
 * Supplies a new DataHolder on every get(), while only one factory object exists.
 */
package com.evvotec.englisheveryday.domain_refactor.repository;

import unnamed.DataHolder;
import javax.inject.Provider;

public final class SharePurchaseRepository_Factory implements Provider {
    @Override
    public DataHolder get() {
        return newInstance();
    }

    /**
     * Hands back the one shared factory, not a new object.
     */
    public static SharePurchaseRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DataHolder newInstance() {
        return new DataHolder();
    }

    /**
     * Class initialization runs once, on first access, so INSTANCE is built lazily and every
     * create() caller gets the same object.
     */
    private static final class InstanceHolder {
        private static final SharePurchaseRepository_Factory INSTANCE = new SharePurchaseRepository_Factory();
    }
}
