/*
 * Supplies ViewHelper objects, each built from a DataSourceFactory2 that the wrapped Provider
 * yields when get runs; create is the public entry point.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.learnsettings;

import unnamed.DataSourceFactory2;
import unnamed.ViewHelper;
import javax.inject.Provider;

public final class SaveLearnSettingsUseCase_Factory implements Provider {
  private final Provider repoProvider;

  private SaveLearnSettingsUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewHelper get() {
    // If the Provider returns a value of another type, this cast throws ClassCastException.
    return newInstance((DataSourceFactory2) repoProvider.get());
  }

  public static SaveLearnSettingsUseCase_Factory create(Provider repoProvider) {
    return new SaveLearnSettingsUseCase_Factory(repoProvider);
  }

  public static ViewHelper newInstance(DataSourceFactory2 repository) {
    return new ViewHelper(repository);
  }
}
