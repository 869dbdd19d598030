/*
 * Provides CloseSpeakSessionUseCase objects, each built around a Repository that get() pulls from
 * the stored provider and passes to newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.CloseSpeakSessionUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class CloseSpeakSessionUseCase_Factory implements Provider<CloseSpeakSessionUseCase> {
  private final Provider<Repository> repoProvider;

  private CloseSpeakSessionUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CloseSpeakSessionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CloseSpeakSessionUseCase_Factory create(Provider<Repository> repoProvider) {
    return new CloseSpeakSessionUseCase_Factory(repoProvider);
  }

  /**
   * Callable directly when a Repository is already at hand, skipping the provider; it constructs a
   * new use case on every call.
   */
  public static CloseSpeakSessionUseCase newInstance(Repository repo) {
    return new CloseSpeakSessionUseCase(repo);
  }
}
