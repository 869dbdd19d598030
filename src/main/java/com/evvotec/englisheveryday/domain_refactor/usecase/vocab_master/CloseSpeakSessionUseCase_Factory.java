package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.CloseSpeakSessionUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * Produces a new CloseSpeakSessionUseCase for each get(), with no caching between calls.
 */
public final class CloseSpeakSessionUseCase_Factory implements Provider3<CloseSpeakSessionUseCase> {
  private final Provider3<Repository> repoProvider;

  private CloseSpeakSessionUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CloseSpeakSessionUseCase get() {
    // repoProvider.get() runs every time, so its scope decides whether repositories are shared.
    return newInstance(repoProvider.get());
  }

  public static CloseSpeakSessionUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new CloseSpeakSessionUseCase_Factory(repoProvider);
  }

  public static CloseSpeakSessionUseCase newInstance(Repository repo) {
    return new CloseSpeakSessionUseCase(repo);
  }
}
