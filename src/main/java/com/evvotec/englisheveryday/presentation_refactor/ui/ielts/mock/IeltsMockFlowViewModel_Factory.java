/*
 * Builds MockTestViewModel objects from six dependency providers. create stores the providers in
 * final fields. Each get() reads one value from every provider, casts each value to the type
 * newInstance expects, and newInstance passes them in the same order to the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.MockTestViewModel;
import unnamed.TestResultViewModel;
import unnamed.SettingsViewModel2;
import unnamed.GetWritingTestUseCase;
import unnamed.RepositoryViewModel14;
import unnamed.CancelMockUseCase;
import unnamed.RepositoryViewModel19;
import javax.inject.Provider;

public final class IeltsMockFlowViewModel_Factory implements Provider {
  private final Provider recordPartProvider;

  private final Provider cancelMockProvider;

  private final Provider getTestProvider;

  private final Provider getWritingTestProvider;

  /**
   * Cast to TestResultViewModel, the same type IeltsSpeakingHubViewModel_Factory takes from its
   * getTestProvider.
   */
  private final Provider getSpeakingTestProvider;

  private final Provider startSpeakingProvider;

  private IeltsMockFlowViewModel_Factory(Provider recordPartProvider,
      Provider cancelMockProvider, Provider getTestProvider,
      Provider getWritingTestProvider, Provider getSpeakingTestProvider,
      Provider startSpeakingProvider) {
    this.recordPartProvider = recordPartProvider;
    this.cancelMockProvider = cancelMockProvider;
    this.getTestProvider = getTestProvider;
    this.getWritingTestProvider = getWritingTestProvider;
    this.getSpeakingTestProvider = getSpeakingTestProvider;
    this.startSpeakingProvider = startSpeakingProvider;
  }

  @Override
  public MockTestViewModel get() {
    // Arguments are evaluated left to right, so recordPartProvider is called first and
    // startSpeakingProvider last. If a provider throws, or returns a value of the wrong type
    // (ClassCastException), the later providers are not called and no view model is built; a null
    // value passes the cast unchanged.
    return newInstance((RepositoryViewModel14) recordPartProvider.get(), (CancelMockUseCase) cancelMockProvider.get(), (SettingsViewModel2) getTestProvider.get(), (GetWritingTestUseCase) getWritingTestProvider.get(), (TestResultViewModel) getSpeakingTestProvider.get(), (RepositoryViewModel19) startSpeakingProvider.get());
  }

  public static IeltsMockFlowViewModel_Factory create(
      Provider recordPartProvider, Provider cancelMockProvider,
      Provider getTestProvider, Provider getWritingTestProvider,
      Provider getSpeakingTestProvider,
      Provider startSpeakingProvider) {
    return new IeltsMockFlowViewModel_Factory(recordPartProvider, cancelMockProvider, getTestProvider, getWritingTestProvider, getSpeakingTestProvider, startSpeakingProvider);
  }

  public static MockTestViewModel newInstance(RepositoryViewModel14 recordPart,
      CancelMockUseCase cancelMock, SettingsViewModel2 getTest, GetWritingTestUseCase getWritingTest, TestResultViewModel getSpeakingTest,
      RepositoryViewModel19 startSpeaking) {
    return new MockTestViewModel(recordPart, cancelMock, getTest, getWritingTest, getSpeakingTest, startSpeaking);
  }
}
