/*
 * Provides GetLatestSpeakSessionUseCase instances: create() stores a Repository provider, and
 * every get() resolves it and constructs a new use case through newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetLatestSpeakSessionUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GetLatestSpeakSessionUseCase_Factory implements Provider<GetLatestSpeakSessionUseCase> {
  private final Provider<Repository> repoProvider;

  private GetLatestSpeakSessionUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLatestSpeakSessionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetLatestSpeakSessionUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GetLatestSpeakSessionUseCase_Factory(repoProvider);
  }

  /**
   * Takes the repository directly, so callers that already hold one can build the use case without
   * creating a factory.
   */
  public static GetLatestSpeakSessionUseCase newInstance(Repository repo) {
    return new GetLatestSpeakSessionUseCase(repo);
  }
}
