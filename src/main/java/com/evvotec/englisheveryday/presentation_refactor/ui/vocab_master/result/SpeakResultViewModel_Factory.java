package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.result;

import unnamed.ResumeSpeakSessionViewModel;
import unnamed.Provider3;
import unnamed.ResumeSpeakSessionUseCase;
import unnamed.AppPreferenceStore;

/**
 * Builds a new ResumeSpeakSessionViewModel on every get(). The providers are kept and queried on
 * each call; their results are not cached.
 */
public final class SpeakResultViewModel_Factory implements Provider3 {
  private final Provider3 resumeSpeakSessionUseCaseProvider;

  private final Provider3 appPrefsProvider;

  private SpeakResultViewModel_Factory(Provider3 resumeSpeakSessionUseCaseProvider,
      Provider3 appPrefsProvider) {
    this.resumeSpeakSessionUseCaseProvider = resumeSpeakSessionUseCaseProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public ResumeSpeakSessionViewModel get() {
    // The argument order must match newInstance. Both fields are Provider3, so a swapped pair
    // still compiles and fails here with ClassCastException.
    return newInstance((ResumeSpeakSessionUseCase) resumeSpeakSessionUseCaseProvider.get(), (AppPreferenceStore) appPrefsProvider.get());
  }

  public static SpeakResultViewModel_Factory create(
      Provider3 resumeSpeakSessionUseCaseProvider, Provider3 appPrefsProvider) {
    return new SpeakResultViewModel_Factory(resumeSpeakSessionUseCaseProvider, appPrefsProvider);
  }

  /**
   * Skips the providers when the caller already holds both dependencies.
   */
  public static ResumeSpeakSessionViewModel newInstance(ResumeSpeakSessionUseCase resumeSpeakSessionUseCase, AppPreferenceStore appPrefs) {
    return new ResumeSpeakSessionViewModel(resumeSpeakSessionUseCase, appPrefs);
  }
}
