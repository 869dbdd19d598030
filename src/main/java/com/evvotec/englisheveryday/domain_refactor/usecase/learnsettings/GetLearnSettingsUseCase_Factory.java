/*
 * Supplies LearningRepository objects, each built around a DataSourceFactory2 pulled from the
 * wrapped Provider when get is called.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.learnsettings;

import unnamed.DataSourceFactory2;
import unnamed.LearningRepository;
import javax.inject.Provider;

public final class GetLearnSettingsUseCase_Factory implements Provider {
  private final Provider repoProvider;

  private GetLearnSettingsUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LearningRepository get() {
    return newInstance((DataSourceFactory2) repoProvider.get());
  }

  public static GetLearnSettingsUseCase_Factory create(Provider repoProvider) {
    return new GetLearnSettingsUseCase_Factory(repoProvider);
  }

  /**
   * Can be used without a Provider when the caller already holds a DataSourceFactory2, and it
   * returns a new object on each call.
   */
  public static LearningRepository newInstance(DataSourceFactory2 repository) {
    return new LearningRepository(repository);
  }
}
