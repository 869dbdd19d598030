package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.MockTestViewModel;
import unnamed.TestResultViewModel;
import unnamed.Provider3;
import unnamed.SettingsViewModel2;
import unnamed.GetWritingTestUseCase;
import unnamed.RepositoryViewModel14;
import unnamed.CancelMockUseCase;
import unnamed.RepositoryViewModel19;

/**
 * Builds a MockTestViewModel from six providers. newInstance always calls the constructor, so each
 * get() returns a new view model.
 */
public final class IeltsMockFlowViewModel_Factory implements Provider3 {
  private final Provider3 recordPartProvider;

  private final Provider3 cancelMockProvider;

  private final Provider3 getTestProvider;

  private final Provider3 getWritingTestProvider;

  private final Provider3 getSpeakingTestProvider;

  private final Provider3 startSpeakingProvider;

  private IeltsMockFlowViewModel_Factory(Provider3 recordPartProvider,
      Provider3 cancelMockProvider, Provider3 getTestProvider,
      Provider3 getWritingTestProvider, Provider3 getSpeakingTestProvider,
      Provider3 startSpeakingProvider) {
    this.recordPartProvider = recordPartProvider;
    this.cancelMockProvider = cancelMockProvider;
    this.getTestProvider = getTestProvider;
    this.getWritingTestProvider = getWritingTestProvider;
    this.getSpeakingTestProvider = getSpeakingTestProvider;
    this.startSpeakingProvider = startSpeakingProvider;
  }

  @Override
  public MockTestViewModel get() {
    // Each provider is cast to the type newInstance expects at that position; the cast, not the
    // field name, sets what a provider must supply, so getTestProvider must yield a
    // SettingsViewModel2. Any other type throws ClassCastException here.
    return newInstance((RepositoryViewModel14) recordPartProvider.get(), (CancelMockUseCase) cancelMockProvider.get(), (SettingsViewModel2) getTestProvider.get(), (GetWritingTestUseCase) getWritingTestProvider.get(), (TestResultViewModel) getSpeakingTestProvider.get(), (RepositoryViewModel19) startSpeakingProvider.get());
  }

  /**
   * Every call builds a new factory. All six parameters share one type, so swapping two still
   * compiles and only fails at get().
   */
  public static IeltsMockFlowViewModel_Factory create(
      Provider3 recordPartProvider, Provider3 cancelMockProvider,
      Provider3 getTestProvider, Provider3 getWritingTestProvider,
      Provider3 getSpeakingTestProvider,
      Provider3 startSpeakingProvider) {
    return new IeltsMockFlowViewModel_Factory(recordPartProvider, cancelMockProvider, getTestProvider, getWritingTestProvider, getSpeakingTestProvider, startSpeakingProvider);
  }

  public static MockTestViewModel newInstance(RepositoryViewModel14 recordPart,
      CancelMockUseCase cancelMock, SettingsViewModel2 getTest, GetWritingTestUseCase getWritingTest, TestResultViewModel getSpeakingTest,
      RepositoryViewModel19 startSpeaking) {
    return new MockTestViewModel(recordPart, cancelMock, getTest, getWritingTest, getSpeakingTest, startSpeaking);
  }
}
