package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.RepoViewModel;
import unnamed.RecordingRepository;
import javax.inject.Provider;

/**
 * Never reuses a RepoViewModel: get() constructs one per call from the repository the
 * provider returns at that moment.
 */
public final class ClearRecordingCacheUseCase_Factory implements Provider<RepoViewModel> {
  private final Provider<RecordingRepository> repoProvider;

  private ClearRecordingCacheUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RepoViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * This is the only way to build the factory, since its constructor is private.
   */
  public static ClearRecordingCacheUseCase_Factory create(
      Provider<RecordingRepository> repoProvider) {
    return new ClearRecordingCacheUseCase_Factory(repoProvider);
  }

  public static RepoViewModel newInstance(RecordingRepository repo) {
    return new RepoViewModel(repo);
  }
}
