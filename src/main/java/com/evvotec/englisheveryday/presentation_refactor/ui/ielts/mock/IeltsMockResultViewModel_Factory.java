package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.GetAttemptUseCase;
import unnamed.GetMockUseCase;
import unnamed.Provider3;
import unnamed.SettingsViewModel2;
import unnamed.DictionarySearchFlow;
import unnamed.AttemptViewModel2;
import unnamed.MockResultViewModel;

/**
 * Builds a MockResultViewModel from five providers; each get() constructs a new one.
 */
public final class IeltsMockResultViewModel_Factory implements Provider3 {
  private final Provider3 getMockProvider;

  private final Provider3 regradeWritingProvider;

  private final Provider3 regradeSpeakingProvider;

  private final Provider3 getTestProvider;

  private final Provider3 getAttemptProvider;

  private IeltsMockResultViewModel_Factory(Provider3 getMockProvider,
      Provider3 regradeWritingProvider,
      Provider3 regradeSpeakingProvider,
      Provider3 getTestProvider, Provider3 getAttemptProvider) {
    this.getMockProvider = getMockProvider;
    this.regradeWritingProvider = regradeWritingProvider;
    this.regradeSpeakingProvider = regradeSpeakingProvider;
    this.getTestProvider = getTestProvider;
    this.getAttemptProvider = getAttemptProvider;
  }

  @Override
  public MockResultViewModel get() {
    // The field names do not give the types: regradeWritingProvider must supply an
    // AttemptViewModel2, regradeSpeakingProvider a DictionarySearchFlow and getTestProvider a
    // SettingsViewModel2. A provider of any other type throws ClassCastException here.
    return newInstance((GetMockUseCase) getMockProvider.get(), (AttemptViewModel2) regradeWritingProvider.get(), (DictionarySearchFlow) regradeSpeakingProvider.get(), (SettingsViewModel2) getTestProvider.get(), (GetAttemptUseCase) getAttemptProvider.get());
  }

  public static IeltsMockResultViewModel_Factory create(Provider3 getMockProvider,
      Provider3 regradeWritingProvider,
      Provider3 regradeSpeakingProvider,
      Provider3 getTestProvider, Provider3 getAttemptProvider) {
    return new IeltsMockResultViewModel_Factory(getMockProvider, regradeWritingProvider, regradeSpeakingProvider, getTestProvider, getAttemptProvider);
  }

  public static MockResultViewModel newInstance(GetMockUseCase getMock,
      AttemptViewModel2 regradeWriting, DictionarySearchFlow regradeSpeaking,
      SettingsViewModel2 getTest, GetAttemptUseCase getAttempt) {
    return new MockResultViewModel(getMock, regradeWriting, regradeSpeaking, getTest, getAttempt);
  }
}
