package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.AttemptViewModel;
import unnamed.Provider3;
import unnamed.SpeakingAttemptViewModel;

/**
 * Each get() asks getAttemptProvider again and builds a new SpeakingAttemptViewModel.
 */
public final class IeltsWritingResultViewModel_Factory implements Provider3 {
  private final Provider3 getAttemptProvider;

  private IeltsWritingResultViewModel_Factory(Provider3 getAttemptProvider) {
    this.getAttemptProvider = getAttemptProvider;
  }

  @Override
  public SpeakingAttemptViewModel get() {
    // The provider must yield an AttemptViewModel, or this throws ClassCastException; a null
    // passes the cast.
    return newInstance((AttemptViewModel) getAttemptProvider.get());
  }

  public static IeltsWritingResultViewModel_Factory create(
      Provider3 getAttemptProvider) {
    return new IeltsWritingResultViewModel_Factory(getAttemptProvider);
  }

  public static SpeakingAttemptViewModel newInstance(AttemptViewModel getAttempt) {
    return new SpeakingAttemptViewModel(getAttempt);
  }
}
