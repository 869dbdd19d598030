package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Provider3;
import unnamed.Repository;
import unnamed.SubmitSpeechProgressUseCase;

/**
 * get() yields a new SubmitSpeechProgressUseCase each time, built around the repository fetched at
 * that call.
 */
public final class SubmitSpeechProgressUseCase_Factory implements Provider3<SubmitSpeechProgressUseCase> {
  private final Provider3<Repository> repoProvider;

  private SubmitSpeechProgressUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitSpeechProgressUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * create() wraps the given provider without calling it, so the repository lookup waits until
   * get().
   */
  public static SubmitSpeechProgressUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new SubmitSpeechProgressUseCase_Factory(repoProvider);
  }

  public static SubmitSpeechProgressUseCase newInstance(Repository repo) {
    return new SubmitSpeechProgressUseCase(repo);
  }
}
