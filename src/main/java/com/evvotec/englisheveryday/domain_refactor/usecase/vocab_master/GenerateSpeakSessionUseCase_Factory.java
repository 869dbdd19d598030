/*
 * Provides GenerateSpeakSessionUseCase objects: the Repository provider given to create() is kept,
 * and each get() resolves it and builds a fresh use case via newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GenerateSpeakSessionUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GenerateSpeakSessionUseCase_Factory implements Provider<GenerateSpeakSessionUseCase> {
  private final Provider<Repository> repoProvider;

  private GenerateSpeakSessionUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GenerateSpeakSessionUseCase get() {
    // Delegating to newInstance() keeps construction in one place for both the provider path and
    // direct callers.
    return newInstance(repoProvider.get());
  }

  public static GenerateSpeakSessionUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GenerateSpeakSessionUseCase_Factory(repoProvider);
  }

  public static GenerateSpeakSessionUseCase newInstance(Repository repo) {
    return new GenerateSpeakSessionUseCase(repo);
  }
}
