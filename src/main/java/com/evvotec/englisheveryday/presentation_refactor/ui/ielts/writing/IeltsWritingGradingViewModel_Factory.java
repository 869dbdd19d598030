package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.AttemptViewModel;
import unnamed.AttemptViewModel2;
import unnamed.SessionLookup;
import unnamed.Provider3;
import unnamed.WritingPracticeViewModel;

/**
 * Keeps only providers, so each get() asks all three again and builds a new
 * WritingPracticeViewModel.
 */
public final class IeltsWritingGradingViewModel_Factory implements Provider3 {
  private final Provider3 getAttemptProvider;

  private final Provider3 regradeProvider;

  private final Provider3 getMiniSessionProvider;

  private IeltsWritingGradingViewModel_Factory(
      Provider3 getAttemptProvider, Provider3 regradeProvider,
      Provider3 getMiniSessionProvider) {
    this.getAttemptProvider = getAttemptProvider;
    this.regradeProvider = regradeProvider;
    this.getMiniSessionProvider = getMiniSessionProvider;
  }

  @Override
  public WritingPracticeViewModel get() {
    // The casts are checked only at run time. getAttemptProvider must yield an AttemptViewModel,
    // regradeProvider an AttemptViewModel2, and getMiniSessionProvider a SessionLookup; otherwise
    // a ClassCastException is thrown here.
    return newInstance((AttemptViewModel) getAttemptProvider.get(),
        (AttemptViewModel2) regradeProvider.get(), (SessionLookup) getMiniSessionProvider.get());
  }

  public static IeltsWritingGradingViewModel_Factory create(
      Provider3 getAttemptProvider, Provider3 regradeProvider,
      Provider3 getMiniSessionProvider) {
    return new IeltsWritingGradingViewModel_Factory(getAttemptProvider, regradeProvider, getMiniSessionProvider);
  }

  public static WritingPracticeViewModel newInstance(AttemptViewModel getAttempt,
      AttemptViewModel2 regrade, SessionLookup getMiniSession) {
    return new WritingPracticeViewModel(getAttempt, regrade, getMiniSession);
  }
}
