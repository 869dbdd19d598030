package com.evvotec.englisheveryday.domain_refactor.usecase.learnsettings;

import unnamed.DataSourceFactory2;
import unnamed.Provider3;
import unnamed.ViewHelper;

/**
 * Each get() yields a new ViewHelper holding the DataSourceFactory2 the provider returns.
 */
public final class SaveLearnSettingsUseCase_Factory implements Provider3 {
  private final Provider3 repoProvider;

  private SaveLearnSettingsUseCase_Factory(Provider3 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewHelper get() {
    return newInstance((DataSourceFactory2) repoProvider.get());
  }

  /**
   * This is the only way to build this factory, because the constructor is private.
   */
  public static SaveLearnSettingsUseCase_Factory create(Provider3 repoProvider) {
    return new SaveLearnSettingsUseCase_Factory(repoProvider);
  }

  public static ViewHelper newInstance(DataSourceFactory2 repository) {
    return new ViewHelper(repository);
  }
}
