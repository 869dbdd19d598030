/*
 * Supplies DrainRecordingLevelUseCase objects built from a RecordingRepository. get() resolves the
 * stored provider and newInstance() does the construction, so both routes yield the same kind of
 * object.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.DrainRecordingLevelUseCase;
import unnamed.RecordingRepository;
import javax.inject.Provider;

public final class DrainRecordingLevelUseCase_Factory implements Provider<DrainRecordingLevelUseCase> {
  private final Provider<RecordingRepository> repoProvider;

  private DrainRecordingLevelUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DrainRecordingLevelUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider as given without resolving it; no repository is requested until get()
   * runs.
   */
  public static DrainRecordingLevelUseCase_Factory create(
      Provider<RecordingRepository> repoProvider) {
    return new DrainRecordingLevelUseCase_Factory(repoProvider);
  }

  public static DrainRecordingLevelUseCase newInstance(RecordingRepository repo) {
    return new DrainRecordingLevelUseCase(repo);
  }
}
