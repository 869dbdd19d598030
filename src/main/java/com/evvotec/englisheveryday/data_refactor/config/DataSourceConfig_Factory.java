/*
 * Provider that builds a new SyncKeyFilter on every get call, while create hands out one shared
 * factory held elsewhere.
 */
package com.evvotec.englisheveryday.data_refactor.config;

import unnamed.DataSourceConfigHolder;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class DataSourceConfig_Factory implements Provider {
    @Override
    public SyncKeyFilter get() {
        return newInstance();
    }

    public static DataSourceConfig_Factory create() {
        return DataSourceConfigHolder.factory;
    }

    public static SyncKeyFilter newInstance() {
        return new SyncKeyFilter();
    }
}
