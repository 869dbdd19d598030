/*
 * Provider that builds a new AudioFileStore on each get call, passing the Context taken from its
 * provider at that moment; instances come only through create.
 */
package com.evvotec.englisheveryday.data_refactor.local.reading;

import android.content.Context;

import unnamed.AudioFileStore;
import javax.inject.Provider;

public final class ReadingOfflineStore_Factory implements Provider {
    private final Provider contextProvider;

    @Override
    public AudioFileStore get() {
        return newInstance((Context) contextProvider.get());
    }

    private ReadingOfflineStore_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ReadingOfflineStore_Factory create(Provider contextProvider) {
        return new ReadingOfflineStore_Factory(contextProvider);
    }

    public static AudioFileStore newInstance(Context context) {
        return new AudioFileStore(context);
    }
}
