/*
 * Builds SpeakingAttemptViewModel objects. create() wraps one Provider, and each get() takes its
 * current value, casts it to AttemptViewModel and constructs a new view model through
 * newInstance().
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.AttemptViewModel;
import unnamed.SpeakingAttemptViewModel;
import javax.inject.Provider;

public final class IeltsWritingResultViewModel_Factory implements Provider {
  private final Provider getAttemptProvider;

  private IeltsWritingResultViewModel_Factory(Provider getAttemptProvider) {
    this.getAttemptProvider = getAttemptProvider;
  }

  @Override
  public SpeakingAttemptViewModel get() {
    // A value that is not an AttemptViewModel throws ClassCastException. A null passes the cast
    // and reaches the constructor as is.
    return newInstance((AttemptViewModel) getAttemptProvider.get());
  }

  public static IeltsWritingResultViewModel_Factory create(
      Provider getAttemptProvider) {
    return new IeltsWritingResultViewModel_Factory(getAttemptProvider);
  }

  public static SpeakingAttemptViewModel newInstance(AttemptViewModel getAttempt) {
    return new SpeakingAttemptViewModel(getAttempt);
  }
}
