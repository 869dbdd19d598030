/*
 * Builds a SettingRepositoryImpl around a SettingApi. create() keeps the API provider, and each
 * get() resolves it and passes the result to newInstance(), so every call returns a new
 * repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import network.SettingApi;
import app.repository.SettingRepositoryImpl;
import javax.inject.Provider;

public final class SettingRepositoryImpl_Factory implements Provider<SettingRepositoryImpl> {
  private final Provider<SettingApi> settingApiProvider;

  private SettingRepositoryImpl_Factory(Provider<SettingApi> settingApiProvider) {
    this.settingApiProvider = settingApiProvider;
  }

  @Override
  public SettingRepositoryImpl get() {
    return newInstance(settingApiProvider.get());
  }

  public static SettingRepositoryImpl_Factory create(Provider<SettingApi> settingApiProvider) {
    return new SettingRepositoryImpl_Factory(settingApiProvider);
  }

  /**
   * Usable without a provider when a SettingApi is already at hand.
   */
  public static SettingRepositoryImpl newInstance(SettingApi settingApi) {
    return new SettingRepositoryImpl(settingApi);
  }
}
