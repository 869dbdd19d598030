/*
 * Provides ResumeSpeakSessionUseCase objects built from a Repository: create() keeps the provider,
 * get() resolves it, and newInstance() calls the constructor.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Repository;
import unnamed.ResumeSpeakSessionUseCase;
import javax.inject.Provider;

public final class ResumeSpeakSessionUseCase_Factory implements Provider<ResumeSpeakSessionUseCase> {
  private final Provider<Repository> repoProvider;

  private ResumeSpeakSessionUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResumeSpeakSessionUseCase get() {
    // The repository is requested at this moment, not when the factory was created, and each call
    // returns a new use case.
    return newInstance(repoProvider.get());
  }

  public static ResumeSpeakSessionUseCase_Factory create(Provider<Repository> repoProvider) {
    return new ResumeSpeakSessionUseCase_Factory(repoProvider);
  }

  public static ResumeSpeakSessionUseCase newInstance(Repository repo) {
    return new ResumeSpeakSessionUseCase(repo);
  }
}
