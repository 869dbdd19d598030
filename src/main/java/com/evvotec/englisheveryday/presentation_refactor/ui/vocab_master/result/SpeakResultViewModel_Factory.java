/*
 * Builds a ResumeSpeakSessionViewModel from two injected providers. create() stores them, and each
 * get() calls both once, casts the results to ResumeSpeakSessionUseCase and AppPreferenceStore,
 * and passes them to newInstance, which calls the constructor directly.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.result;

import unnamed.ResumeSpeakSessionViewModel;
import unnamed.ResumeSpeakSessionUseCase;
import unnamed.AppPreferenceStore;
import javax.inject.Provider;

public final class SpeakResultViewModel_Factory implements Provider {
  private final Provider resumeSpeakSessionUseCaseProvider;

  private final Provider appPrefsProvider;

  /**
   * Private, so instances come only from create(). The providers are stored but not called, so
   * nothing is resolved until get().
   */
  private SpeakResultViewModel_Factory(Provider resumeSpeakSessionUseCaseProvider,
      Provider appPrefsProvider) {
    this.resumeSpeakSessionUseCaseProvider = resumeSpeakSessionUseCaseProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public ResumeSpeakSessionViewModel get() {
    // The argument order must match newInstance. Both fields are Provider, so a swapped pair
    // still compiles and fails here with ClassCastException.
    return newInstance((ResumeSpeakSessionUseCase) resumeSpeakSessionUseCaseProvider.get(), (AppPreferenceStore) appPrefsProvider.get());
  }

  public static SpeakResultViewModel_Factory create(
      Provider resumeSpeakSessionUseCaseProvider, Provider appPrefsProvider) {
    return new SpeakResultViewModel_Factory(resumeSpeakSessionUseCaseProvider, appPrefsProvider);
  }

  /**
   * Needs no provider, so a caller that already holds both dependencies can build the view model
   * without a factory. Each call returns a new object.
   */
  public static ResumeSpeakSessionViewModel newInstance(ResumeSpeakSessionUseCase resumeSpeakSessionUseCase, AppPreferenceStore appPrefs) {
    return new ResumeSpeakSessionViewModel(resumeSpeakSessionUseCase, appPrefs);
  }
}
