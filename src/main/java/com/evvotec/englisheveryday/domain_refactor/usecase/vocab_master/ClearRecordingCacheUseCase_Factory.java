package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.ClearRecordingCacheUseCase;
import unnamed.Provider3;
import unnamed.RecordingRepository;

/**
 * Never reuses a ClearRecordingCacheUseCase: get() constructs one per call from the repository the
 * provider returns at that moment.
 */
public final class ClearRecordingCacheUseCase_Factory implements Provider3<ClearRecordingCacheUseCase> {
  private final Provider3<RecordingRepository> repoProvider;

  private ClearRecordingCacheUseCase_Factory(Provider3<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ClearRecordingCacheUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * This is the only way to build the factory, since its constructor is private.
   */
  public static ClearRecordingCacheUseCase_Factory create(
      Provider3<RecordingRepository> repoProvider) {
    return new ClearRecordingCacheUseCase_Factory(repoProvider);
  }

  public static ClearRecordingCacheUseCase newInstance(RecordingRepository repo) {
    return new ClearRecordingCacheUseCase(repo);
  }
}
