/*
 * Builds SpeakingTestViewModel objects from the one Provider held since create(). Each get() reads
 * the provider anew and passes the cast result to newInstance(), so no view model is cached here.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.GetWritingTestUseCase;
import unnamed.SpeakingTestViewModel;
import javax.inject.Provider;

public final class IeltsWritingHubViewModel_Factory implements Provider {
  private final Provider getTestProvider;

  private IeltsWritingHubViewModel_Factory(Provider getTestProvider) {
    this.getTestProvider = getTestProvider;
  }

  @Override
  public SpeakingTestViewModel get() {
    // If the provider does not yield a GetWritingTestUseCase, this throws ClassCastException; a null
    // passes through.
    return newInstance((GetWritingTestUseCase) getTestProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-backed shared factories used where a
   * view model takes no dependencies.
   */
  public static IeltsWritingHubViewModel_Factory create(Provider getTestProvider) {
    return new IeltsWritingHubViewModel_Factory(getTestProvider);
  }

  public static SpeakingTestViewModel newInstance(GetWritingTestUseCase getTest) {
    return new SpeakingTestViewModel(getTest);
  }
}
