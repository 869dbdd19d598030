/*
 * Creates MockResultViewModel objects from five providers. create stores the providers. get()
 * reads each one once and casts the values to GetMockUseCase, AttemptViewModel2,
 * DictionarySearchFlow, SettingsViewModel2 and GetAttemptUseCase. newInstance then passes them in
 * that order to the view model constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.GetAttemptUseCase;
import unnamed.GetMockUseCase;
import unnamed.SettingsViewModel2;
import unnamed.DictionarySearchFlow;
import unnamed.AttemptViewModel2;
import unnamed.MockResultViewModel;
import javax.inject.Provider;

public final class IeltsMockResultViewModel_Factory implements Provider {
  private final Provider getMockProvider;

  private final Provider regradeWritingProvider;

  private final Provider regradeSpeakingProvider;

  /**
   * Cast to SettingsViewModel2, the same type IeltsMockFlowViewModel_Factory takes from its own
   * getTestProvider.
   */
  private final Provider getTestProvider;

  private final Provider getAttemptProvider;

  private IeltsMockResultViewModel_Factory(Provider getMockProvider,
      Provider regradeWritingProvider,
      Provider regradeSpeakingProvider,
      Provider getTestProvider, Provider getAttemptProvider) {
    this.getMockProvider = getMockProvider;
    this.regradeWritingProvider = regradeWritingProvider;
    this.regradeSpeakingProvider = regradeSpeakingProvider;
    this.getTestProvider = getTestProvider;
    this.getAttemptProvider = getAttemptProvider;
  }

  @Override
  public MockResultViewModel get() {
    // Position, not name, decides where a value lands: the second provider,
    // regradeWritingProvider, is cast to AttemptViewModel2 and becomes the constructor's second
    // argument. Providers are called left to right, so a ClassCastException or a throwing provider
    // leaves the later ones uncalled.
    return newInstance((GetMockUseCase) getMockProvider.get(), (AttemptViewModel2) regradeWritingProvider.get(), (DictionarySearchFlow) regradeSpeakingProvider.get(), (SettingsViewModel2) getTestProvider.get(), (GetAttemptUseCase) getAttemptProvider.get());
  }

  public static IeltsMockResultViewModel_Factory create(Provider getMockProvider,
      Provider regradeWritingProvider,
      Provider regradeSpeakingProvider,
      Provider getTestProvider, Provider getAttemptProvider) {
    return new IeltsMockResultViewModel_Factory(getMockProvider, regradeWritingProvider, regradeSpeakingProvider, getTestProvider, getAttemptProvider);
  }

  public static MockResultViewModel newInstance(GetMockUseCase getMock,
      AttemptViewModel2 regradeWriting, DictionarySearchFlow regradeSpeaking,
      SettingsViewModel2 getTest, GetAttemptUseCase getAttempt) {
    return new MockResultViewModel(getMock, regradeWriting, regradeSpeaking, getTest, getAttempt);
  }
}
