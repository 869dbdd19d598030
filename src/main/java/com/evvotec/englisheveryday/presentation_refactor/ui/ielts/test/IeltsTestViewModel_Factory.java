/*
 * Builds TestAttemptViewModel objects from three injected Providers. create() stores them, and
 * each get() pulls one value from each, casts it to the expected type and hands all three to
 * newInstance(), which calls the constructor. The providers are queried on every get(), not when
 * the factory is created, so each view model receives whatever the providers yield at that moment.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.RecoverAttemptUseCase;
import unnamed.RepositoryViewModel5;
import unnamed.TestAttemptViewModel;
import unnamed.WordQueryUseCase;
import javax.inject.Provider;

public final class IeltsTestViewModel_Factory implements Provider {
  private final Provider submitAttemptProvider;

  private final Provider recoverAttemptProvider;

  private final Provider submitMiniProvider;

  private IeltsTestViewModel_Factory(Provider submitAttemptProvider,
      Provider recoverAttemptProvider, Provider submitMiniProvider) {
    this.submitAttemptProvider = submitAttemptProvider;
    this.recoverAttemptProvider = recoverAttemptProvider;
    this.submitMiniProvider = submitMiniProvider;
  }

  @Override
  public TestAttemptViewModel get() {
    // A raw Provider returns Object, so each cast checks the type at runtime. The argument order
    // must match the constructor: RepositoryViewModel5, then RecoverAttemptUseCase, then
    // WordQueryUseCase.
    return newInstance((RepositoryViewModel5) submitAttemptProvider.get(),
        (RecoverAttemptUseCase) recoverAttemptProvider.get(),
        (WordQueryUseCase) submitMiniProvider.get());
  }

  public static IeltsTestViewModel_Factory create(
      Provider submitAttemptProvider,
      Provider recoverAttemptProvider, Provider submitMiniProvider) {
    return new IeltsTestViewModel_Factory(submitAttemptProvider, recoverAttemptProvider, submitMiniProvider);
  }

  public static TestAttemptViewModel newInstance(RepositoryViewModel5 submitAttempt,
      RecoverAttemptUseCase recoverAttempt, WordQueryUseCase submitMini) {
    return new TestAttemptViewModel(submitAttempt, recoverAttempt, submitMini);
  }
}
