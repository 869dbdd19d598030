/*
 * Builds CancelRecordingUseCase instances from a RecordingRepository. The provider passed to
 * create() is stored and only read inside get(), which passes its result through newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.CancelRecordingUseCase;
import unnamed.RecordingRepository;
import javax.inject.Provider;

public final class CancelRecordingUseCase_Factory implements Provider<CancelRecordingUseCase> {
  private final Provider<RecordingRepository> repoProvider;

  /**
   * Private, so create() is the only way outside code can obtain this factory.
   */
  private CancelRecordingUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CancelRecordingUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CancelRecordingUseCase_Factory create(
      Provider<RecordingRepository> repoProvider) {
    return new CancelRecordingUseCase_Factory(repoProvider);
  }

  public static CancelRecordingUseCase newInstance(RecordingRepository repo) {
    return new CancelRecordingUseCase(repo);
  }
}
