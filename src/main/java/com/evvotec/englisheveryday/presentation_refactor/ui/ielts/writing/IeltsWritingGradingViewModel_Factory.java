/*
 * Builds WritingPracticeViewModel objects. create() keeps three Providers, and every get() asks
 * each one for a value, casts it and hands the three to newInstance(), which constructs the view
 * model directly. Callers that already hold the objects can call newInstance() themselves and skip
 * the providers.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.AttemptViewModel;
import unnamed.AttemptViewModel2;
import unnamed.SessionLookup;
import unnamed.WritingPracticeViewModel;
import javax.inject.Provider;

public final class IeltsWritingGradingViewModel_Factory implements Provider {
  private final Provider getAttemptProvider;

  private final Provider regradeProvider;

  private final Provider getMiniSessionProvider;

  private IeltsWritingGradingViewModel_Factory(
      Provider getAttemptProvider, Provider regradeProvider,
      Provider getMiniSessionProvider) {
    this.getAttemptProvider = getAttemptProvider;
    this.regradeProvider = regradeProvider;
    this.getMiniSessionProvider = getMiniSessionProvider;
  }

  @Override
  public WritingPracticeViewModel get() {
    // A provider that yields the wrong type throws ClassCastException here, before construction.
    // The first provider feeds AttemptViewModel, the second AttemptViewModel2 and the third
    // SessionLookup.
    return newInstance((AttemptViewModel) getAttemptProvider.get(),
        (AttemptViewModel2) regradeProvider.get(), (SessionLookup) getMiniSessionProvider.get());
  }

  public static IeltsWritingGradingViewModel_Factory create(
      Provider getAttemptProvider, Provider regradeProvider,
      Provider getMiniSessionProvider) {
    return new IeltsWritingGradingViewModel_Factory(getAttemptProvider, regradeProvider, getMiniSessionProvider);
  }

  public static WritingPracticeViewModel newInstance(AttemptViewModel getAttempt,
      AttemptViewModel2 regrade, SessionLookup getMiniSession) {
    return new WritingPracticeViewModel(getAttempt, regrade, getMiniSession);
  }
}
