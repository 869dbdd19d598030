/*
 * Hands out RepositoryViewModel21 objects, each built around a LatestVideoRepository that a
 * wrapped Provider supplies on each get call.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.latestvideo;

import unnamed.LatestVideoRepository;
import unnamed.RepositoryViewModel21;
import javax.inject.Provider;

public final class RemoveLatestVideoUseCase_Factory implements Provider {
  private final Provider repoProvider;

  private RemoveLatestVideoUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RepositoryViewModel21 get() {
    // The Provider is called every time, so whether the repository is shared depends on that
    // Provider, while the view model itself is always new.
    return newInstance((LatestVideoRepository) repoProvider.get());
  }

  public static RemoveLatestVideoUseCase_Factory create(
      Provider repoProvider) {
    return new RemoveLatestVideoUseCase_Factory(repoProvider);
  }

  public static RepositoryViewModel21 newInstance(LatestVideoRepository repo) {
    return new RepositoryViewModel21(repo);
  }
}
