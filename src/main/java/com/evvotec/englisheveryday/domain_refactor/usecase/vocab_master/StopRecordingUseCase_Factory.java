package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.Provider3;
import unnamed.RecordingRepository;
import unnamed.StopRecordingUseCase;

/**
 * Supplies a fresh StopRecordingUseCase per get(), fetching the RecordingRepository anew each
 * time.
 */
public final class StopRecordingUseCase_Factory implements Provider3<StopRecordingUseCase> {
  private final Provider3<RecordingRepository> repoProvider;

  private StopRecordingUseCase_Factory(Provider3<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StopRecordingUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private.
   */
  public static StopRecordingUseCase_Factory create(Provider3<RecordingRepository> repoProvider) {
    return new StopRecordingUseCase_Factory(repoProvider);
  }

  public static StopRecordingUseCase newInstance(RecordingRepository repo) {
    return new StopRecordingUseCase(repo);
  }
}
