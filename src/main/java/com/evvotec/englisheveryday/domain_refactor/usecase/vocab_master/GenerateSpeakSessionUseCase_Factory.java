package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GenerateSpeakSessionUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * Hands out a fresh GenerateSpeakSessionUseCase on each get(); this class never reuses an
 * instance.
 */
public final class GenerateSpeakSessionUseCase_Factory implements Provider3<GenerateSpeakSessionUseCase> {
  private final Provider3<Repository> repoProvider;

  private GenerateSpeakSessionUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GenerateSpeakSessionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GenerateSpeakSessionUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new GenerateSpeakSessionUseCase_Factory(repoProvider);
  }

  /**
   * Static entry point for direct construction that bypasses any provider.
   */
  public static GenerateSpeakSessionUseCase newInstance(Repository repo) {
    return new GenerateSpeakSessionUseCase(repo);
  }
}
