/*
 * Supplies GetSpeakTopicsUseCase instances: get() resolves the stored Repository provider, and
 * newInstance() constructs the use case from it.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetSpeakTopicsUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GetSpeakTopicsUseCase_Factory implements Provider<GetSpeakTopicsUseCase> {
  private final Provider<Repository> repoProvider;

  private GetSpeakTopicsUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSpeakTopicsUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * The only entry point for making this factory, since the constructor is private; the provider
   * is kept unresolved until get() runs.
   */
  public static GetSpeakTopicsUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GetSpeakTopicsUseCase_Factory(repoProvider);
  }

  public static GetSpeakTopicsUseCase newInstance(Repository repo) {
    return new GetSpeakTopicsUseCase(repo);
  }
}
