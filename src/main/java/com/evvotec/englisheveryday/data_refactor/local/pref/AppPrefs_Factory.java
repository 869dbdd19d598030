/*
 * Provider that builds a new AppPreferenceStore on each get call from a Context and a Gson taken
 * from its two providers. Instances come only through create, because the constructor is private.
 */
package com.evvotec.englisheveryday.data_refactor.local.pref;

import android.content.Context;

import com.google.gson.Gson;

import unnamed.AppPreferenceStore;
import javax.inject.Provider;

public final class AppPrefs_Factory implements Provider {
    private final Provider mContextProvider;

    private final Provider gsonProvider;

    @Override
    public AppPreferenceStore get() {
        // Both providers are queried on every get call, not at construction; the casts expect them
        // to supply a Context and a Gson.
        return newInstance((Context) mContextProvider.get(), (Gson) gsonProvider.get());
    }

    private AppPrefs_Factory(Provider mContextProvider,
                             Provider gsonProvider) {
        this.mContextProvider = mContextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AppPrefs_Factory create(Provider mContextProvider,
                                          Provider gsonProvider) {
        return new AppPrefs_Factory(mContextProvider, gsonProvider);
    }

    public static AppPreferenceStore newInstance(Context context, Gson gson) {
        return new AppPreferenceStore(context, gson);
    }
}
