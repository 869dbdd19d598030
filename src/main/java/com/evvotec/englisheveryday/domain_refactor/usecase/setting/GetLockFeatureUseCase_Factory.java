/*
 * Builds LoadSettingsUseCase objects for Dagger, each around a SettingRepository from an injected
 * Provider. create keeps the provider, get resolves it and passes the repository to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.setting;

import dagger.internal.Factory;

import repository.SettingRepository;

import app.settings.usecase.LoadSettingsUseCase;

import javax.inject.Provider;

public final class GetLockFeatureUseCase_Factory implements Factory<LoadSettingsUseCase> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public GetLockFeatureUseCase_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public LoadSettingsUseCase get() {
    // The repository is fetched per call and a new LoadSettingsUseCase is returned every time.
    return newInstance(settingRepositoryProvider.get());
  }

  public static GetLockFeatureUseCase_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new GetLockFeatureUseCase_Factory(settingRepositoryProvider);
  }

  public static LoadSettingsUseCase newInstance(SettingRepository settingRepository) {
    return new LoadSettingsUseCase(settingRepository);
  }
}
