/*
 * Creates ApplySettingUseCase objects for Dagger's object graph from a stored SettingRepository
 * provider. create wraps the provider, and each get call resolves it and constructs the use case
 * through newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.setting;

import dagger.internal.Factory;

import repository.SettingRepository;

import app.settings.usecase.ApplySettingUseCase;

import javax.inject.Provider;

public final class UpdateSettingUserUseCase_Factory implements Factory<ApplySettingUseCase> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public UpdateSettingUserUseCase_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ApplySettingUseCase get() {
    // Resolution is deferred until get runs, and each call hands back a new ApplySettingUseCase.
    return newInstance(settingRepositoryProvider.get());
  }

  public static UpdateSettingUserUseCase_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new UpdateSettingUserUseCase_Factory(settingRepositoryProvider);
  }

  public static ApplySettingUseCase newInstance(SettingRepository settingRepository) {
    return new ApplySettingUseCase(settingRepository);
  }
}
