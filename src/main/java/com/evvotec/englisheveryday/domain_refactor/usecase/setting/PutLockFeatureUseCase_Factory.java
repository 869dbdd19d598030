/*
 * Produces UpdateSettingUseCase instances on request through Dagger's Factory interface, holding
 * only a Provider of SettingRepository. get resolves the provider, then newInstance runs the
 * constructor.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.setting;

import dagger.internal.Factory;

import repository.SettingRepository;

import app.settings.usecase.UpdateSettingUseCase;

import javax.inject.Provider;

public final class PutLockFeatureUseCase_Factory implements Factory<UpdateSettingUseCase> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public PutLockFeatureUseCase_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public UpdateSettingUseCase get() {
    // Nothing is cached, so every call builds a separate UpdateSettingUseCase with the repository
    // the provider gives back.
    return newInstance(settingRepositoryProvider.get());
  }

  public static PutLockFeatureUseCase_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new PutLockFeatureUseCase_Factory(settingRepositoryProvider);
  }

  public static UpdateSettingUseCase newInstance(SettingRepository settingRepository) {
    return new UpdateSettingUseCase(settingRepository);
  }
}
