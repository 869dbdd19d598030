/*
 * A Dagger factory that builds a new LuckySpinPrefs from a Context and a Gson. Both are taken from
 * the providers when get is called, not when the factory is constructed.
 */
package com.evvotec.englisheveryday.data_refactor.local.pref;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import prefs.LuckySpinPrefs;

public final class LuckySpinPrefs_Factory implements Factory<LuckySpinPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public LuckySpinPrefs_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LuckySpinPrefs get() {
    // The providers are queried on every call, so each get returns a separate LuckySpinPrefs.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static LuckySpinPrefs_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new LuckySpinPrefs_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds directly from the given values, without going through any provider.
   */
  public static LuckySpinPrefs newInstance(Context context, Gson gson) {
    return new LuckySpinPrefs(context, gson);
  }
}
