package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.RecordingRepository;
import unnamed.StopRecordingUseCase;
import javax.inject.Provider;

/**
 * Supplies a fresh StopRecordingUseCase per get(), fetching the RecordingRepository anew each
 * time.
 */
public final class StopRecordingUseCase_Factory implements Provider<StopRecordingUseCase> {
  private final Provider<RecordingRepository> repoProvider;

  private StopRecordingUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StopRecordingUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private.
   */
  public static StopRecordingUseCase_Factory create(Provider<RecordingRepository> repoProvider) {
    return new StopRecordingUseCase_Factory(repoProvider);
  }

  public static StopRecordingUseCase newInstance(RecordingRepository repo) {
    return new StopRecordingUseCase(repo);
  }
}
