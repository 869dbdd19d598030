package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Provider3;
import unnamed.Repository;
import unnamed.SubmitSpeakAttemptUseCase;

/**
 * Produces a separate SubmitSpeakAttemptUseCase for every get() call; nothing is cached.
 */
public final class SubmitSpeakAttemptUseCase_Factory implements Provider3<SubmitSpeakAttemptUseCase> {
  private final Provider3<Repository> repoProvider;

  private SubmitSpeakAttemptUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitSpeakAttemptUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SubmitSpeakAttemptUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new SubmitSpeakAttemptUseCase_Factory(repoProvider);
  }

  /**
   * Lets code that already has a Repository in hand skip the provider.
   */
  public static SubmitSpeakAttemptUseCase newInstance(Repository repo) {
    return new SubmitSpeakAttemptUseCase(repo);
  }
}
