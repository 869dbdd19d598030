/*
 * Supplies SyncBannerPhaseUseCase objects on demand: create() wraps a repository provider, and
 * each get() asks that provider for a SyncBannerPhaseRepository and hands it to newInstance(),
 * which calls the constructor.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab;

import unnamed.SyncBannerPhaseRepository;
import unnamed.SyncBannerPhaseUseCase;
import javax.inject.Provider;

public final class SyncBannerPhaseUseCase_Factory implements Provider<SyncBannerPhaseUseCase> {
  private final Provider<SyncBannerPhaseRepository> repoProvider;

  private SyncBannerPhaseUseCase_Factory(Provider<SyncBannerPhaseRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SyncBannerPhaseUseCase get() {
    // The repository is looked up at call time, not when the factory is created, so each call
    // builds a separate use case.
    return newInstance(repoProvider.get());
  }

  public static SyncBannerPhaseUseCase_Factory create(
      Provider<SyncBannerPhaseRepository> repoProvider) {
    return new SyncBannerPhaseUseCase_Factory(repoProvider);
  }

  public static SyncBannerPhaseUseCase newInstance(SyncBannerPhaseRepository repo) {
    return new SyncBannerPhaseUseCase(repo);
  }
}
