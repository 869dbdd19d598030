package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Provider3;
import unnamed.Repository;
import unnamed.ResumeSpeakSessionUseCase;

/**
 * Builds a distinct ResumeSpeakSessionUseCase on every get(), keeping no state beyond the
 * provider.
 */
public final class ResumeSpeakSessionUseCase_Factory implements Provider3<ResumeSpeakSessionUseCase> {
  private final Provider3<Repository> repoProvider;

  private ResumeSpeakSessionUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResumeSpeakSessionUseCase get() {
    // The repository comes from repoProvider on each call rather than being stored.
    return newInstance(repoProvider.get());
  }

  public static ResumeSpeakSessionUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new ResumeSpeakSessionUseCase_Factory(repoProvider);
  }

  public static ResumeSpeakSessionUseCase newInstance(Repository repo) {
    return new ResumeSpeakSessionUseCase(repo);
  }
}
