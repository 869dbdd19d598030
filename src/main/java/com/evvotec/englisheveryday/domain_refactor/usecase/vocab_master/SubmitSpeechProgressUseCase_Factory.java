/*
 * Produces SubmitSpeechProgressUseCase objects by resolving the stored Repository provider in
 * get() and passing the repository to newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Repository;
import unnamed.SubmitSpeechProgressUseCase;
import javax.inject.Provider;

public final class SubmitSpeechProgressUseCase_Factory implements Provider<SubmitSpeechProgressUseCase> {
  private final Provider<Repository> repoProvider;

  private SubmitSpeechProgressUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitSpeechProgressUseCase get() {
    // Each call fetches the repository again and returns a separate use case; the factory itself
    // holds no other state.
    return newInstance(repoProvider.get());
  }

  public static SubmitSpeechProgressUseCase_Factory create(Provider<Repository> repoProvider) {
    return new SubmitSpeechProgressUseCase_Factory(repoProvider);
  }

  public static SubmitSpeechProgressUseCase newInstance(Repository repo) {
    return new SubmitSpeechProgressUseCase(repo);
  }
}
