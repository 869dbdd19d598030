package com.evvotec.englisheveryday.domain_refactor.usecase.latestvideo;

import unnamed.LatestVideoRepository;
import unnamed.Provider3;
import unnamed.RepositoryViewModel21;

/**
 * Each get() returns a new RepositoryViewModel21 built around the LatestVideoRepository the
 * provider supplies.
 */
public final class RemoveLatestVideoUseCase_Factory implements Provider3 {
  private final Provider3 repoProvider;

  private RemoveLatestVideoUseCase_Factory(Provider3 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RepositoryViewModel21 get() {
    return newInstance((LatestVideoRepository) repoProvider.get());
  }

  public static RemoveLatestVideoUseCase_Factory create(
      Provider3 repoProvider) {
    return new RemoveLatestVideoUseCase_Factory(repoProvider);
  }

  /**
   * Callers that already hold a repository can use this directly, without going through a
   * provider.
   */
  public static RepositoryViewModel21 newInstance(LatestVideoRepository repo) {
    return new RepositoryViewModel21(repo);
  }
}
