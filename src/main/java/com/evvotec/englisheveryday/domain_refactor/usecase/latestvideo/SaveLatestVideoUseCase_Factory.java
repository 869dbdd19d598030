package com.evvotec.englisheveryday.domain_refactor.usecase.latestvideo;

import unnamed.LatestVideoRepository;
import unnamed.Provider3;
import unnamed.SaveLatestVideoUseCase;

/**
 * Each get() returns a new SaveLatestVideoUseCase.
 */
public final class SaveLatestVideoUseCase_Factory implements Provider3 {
  private final Provider3 repoProvider;

  private SaveLatestVideoUseCase_Factory(Provider3 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveLatestVideoUseCase get() {
    // The provider is still asked for a repository on every call, and a result that is not a
    // LatestVideoRepository throws ClassCastException here.
    return newInstance((LatestVideoRepository) repoProvider.get());
  }

  public static SaveLatestVideoUseCase_Factory create(Provider3 repoProvider) {
    return new SaveLatestVideoUseCase_Factory(repoProvider);
  }

  public static SaveLatestVideoUseCase newInstance(LatestVideoRepository repo) {
    // The use case does not keep the repository.
    return new SaveLatestVideoUseCase();
  }
}
