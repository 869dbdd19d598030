package com.evvotec.englisheveryday.presentation_refactor.ui.setting;

import unnamed.SettingUserUseCase;
import unnamed.SettingEntityMapper;
import unnamed.Provider3;
import unnamed.SettingViewModel;

public final class SettingUserViewModel_Factory implements Provider3 {
  private final Provider3 settingUserUseCaseProvider;

  private final Provider3 settingEntityMapperProvider;

  /**
   * Private, so instances come only through create().
   */
  private SettingUserViewModel_Factory(Provider3 settingUserUseCaseProvider,
      Provider3 settingEntityMapperProvider) {
    this.settingUserUseCaseProvider = settingUserUseCaseProvider;
    this.settingEntityMapperProvider = settingEntityMapperProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call pulls fresh dependencies and builds a new SettingViewModel; a provider of the
    // wrong type fails at the cast.
    return newInstance((SettingUserUseCase) settingUserUseCaseProvider.get(),
        (SettingEntityMapper) settingEntityMapperProvider.get());
  }

  public static SettingUserViewModel_Factory create(
      Provider3 settingUserUseCaseProvider,
      Provider3 settingEntityMapperProvider) {
    return new SettingUserViewModel_Factory(settingUserUseCaseProvider, settingEntityMapperProvider);
  }

  public static SettingViewModel newInstance(SettingUserUseCase settingUserUseCase,
      SettingEntityMapper settingEntityMapper) {
    return new SettingViewModel(settingUserUseCase, settingEntityMapper);
  }
}
