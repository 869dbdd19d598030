/*
 * Supplies SubmitSpeakAttemptUseCase instances: create() stores a Repository provider, and each
 * get() resolves it and builds a new use case through newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Repository;
import unnamed.SubmitSpeakAttemptUseCase;
import javax.inject.Provider;

public final class SubmitSpeakAttemptUseCase_Factory implements Provider<SubmitSpeakAttemptUseCase> {
  private final Provider<Repository> repoProvider;

  private SubmitSpeakAttemptUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitSpeakAttemptUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SubmitSpeakAttemptUseCase_Factory create(Provider<Repository> repoProvider) {
    return new SubmitSpeakAttemptUseCase_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers already holding a Repository; get() also routes through
   * here.
   */
  public static SubmitSpeakAttemptUseCase newInstance(Repository repo) {
    return new SubmitSpeakAttemptUseCase(repo);
  }
}
