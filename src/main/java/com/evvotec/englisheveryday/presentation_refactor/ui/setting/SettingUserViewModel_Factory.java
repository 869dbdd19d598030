/*
 * Builds a SettingViewModel from two injected providers: get() resolves the apply-setting use case
 * and the entity mapper, casts them, and passes them to newInstance. Each call re-reads both
 * providers and creates a new view model.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.setting;

import app.settings.usecase.ApplySettingUseCase;
import unnamed.SettingEntityMapper;
import unnamed.SettingViewModel;
import javax.inject.Provider;

public final class SettingUserViewModel_Factory implements Provider {
  private final Provider settingUserUseCaseProvider;

  private final Provider settingEntityMapperProvider;

  private SettingUserViewModel_Factory(Provider settingUserUseCaseProvider,
      Provider settingEntityMapperProvider) {
    this.settingUserUseCaseProvider = settingUserUseCaseProvider;
    this.settingEntityMapperProvider = settingEntityMapperProvider;
  }

  @Override
  public SettingViewModel get() {
    // A provider supplying another type fails here with ClassCastException; the use case is
    // resolved before the mapper.
    return newInstance((ApplySettingUseCase) settingUserUseCaseProvider.get(),
        (SettingEntityMapper) settingEntityMapperProvider.get());
  }

  public static SettingUserViewModel_Factory create(
      Provider settingUserUseCaseProvider,
      Provider settingEntityMapperProvider) {
    return new SettingUserViewModel_Factory(settingUserUseCaseProvider, settingEntityMapperProvider);
  }

  public static SettingViewModel newInstance(ApplySettingUseCase settingUserUseCase,
      SettingEntityMapper settingEntityMapper) {
    return new SettingViewModel(settingUserUseCase, settingEntityMapper);
  }
}
