/*
 * Builds LuckySpinRepositoryImpl objects through Dagger's Factory interface. It keeps the three
 * providers it is given at construction, queries each of them on every get() call, and hands the
 * results to newInstance, which calls the repository constructor with the api, prefs and mapper in
 * that order.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import prefs.LuckySpinPrefs;

import luckywheelmapper.LuckySpinEntityMapper;

import api.LuckySpinApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.LuckySpinRepositoryImpl;

public final class LuckySpinRepositoryImpl_Factory implements Factory<LuckySpinRepositoryImpl> {
  private final Provider<LuckySpinApi> luckySpinApiProvider;

  private final Provider<LuckySpinPrefs> luckySpinPrefsProvider;

  private final Provider<LuckySpinEntityMapper> luckySpinMapperProvider;

  public LuckySpinRepositoryImpl_Factory(Provider<LuckySpinApi> luckySpinApiProvider,
      Provider<LuckySpinPrefs> luckySpinPrefsProvider,
      Provider<LuckySpinEntityMapper> luckySpinMapperProvider) {
    this.luckySpinApiProvider = luckySpinApiProvider;
    this.luckySpinPrefsProvider = luckySpinPrefsProvider;
    this.luckySpinMapperProvider = luckySpinMapperProvider;
  }

  @Override
  public LuckySpinRepositoryImpl get() {
    // Every call asks all three providers again. Whether the api, prefs and mapper are shared or
    // new depends on each provider, since this factory caches nothing itself.
    return newInstance(luckySpinApiProvider.get(), luckySpinPrefsProvider.get(), luckySpinMapperProvider.get());
  }

  public static LuckySpinRepositoryImpl_Factory create(
      Provider<LuckySpinApi> luckySpinApiProvider, Provider<LuckySpinPrefs> luckySpinPrefsProvider,
      Provider<LuckySpinEntityMapper> luckySpinMapperProvider) {
    return new LuckySpinRepositoryImpl_Factory(luckySpinApiProvider, luckySpinPrefsProvider, luckySpinMapperProvider);
  }

  /**
   * Builds the repository from ready-made dependencies without going through any Provider.
   */
  public static LuckySpinRepositoryImpl newInstance(LuckySpinApi luckySpinApi,
      LuckySpinPrefs luckySpinPrefs, LuckySpinEntityMapper luckySpinMapper) {
    return new LuckySpinRepositoryImpl(luckySpinApi, luckySpinPrefs, luckySpinMapper);
  }
}
