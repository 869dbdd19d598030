package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.RecordingRepository;
import unnamed.StartRecordingUseCase;
import javax.inject.Provider;

/**
 * Each get() creates a new StartRecordingUseCase; this factory does not share instances.
 */
public final class StartRecordingUseCase_Factory implements Provider<StartRecordingUseCase> {
  private final Provider<RecordingRepository> repoProvider;

  private StartRecordingUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartRecordingUseCase get() {
    // Whether instances share a repository depends entirely on how repoProvider is scoped.
    return newInstance(repoProvider.get());
  }

  public static StartRecordingUseCase_Factory create(Provider<RecordingRepository> repoProvider) {
    return new StartRecordingUseCase_Factory(repoProvider);
  }

  public static StartRecordingUseCase newInstance(RecordingRepository repo) {
    return new StartRecordingUseCase(repo);
  }
}
