/*
 * Provides HistoryViewModel objects from a RecordingRepository: create() wraps the provider, get()
 * resolves it, and newInstance() performs the construction, which callers may also invoke directly
 * with a repository in hand.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.RecordingRepository;
import unnamed.HistoryViewModel;
import javax.inject.Provider;

/**
 * Supplies a fresh HistoryViewModel per get(), fetching the RecordingRepository anew each
 * time.
 */
public final class StopRecordingUseCase_Factory implements Provider<HistoryViewModel> {
  private final Provider<RecordingRepository> repoProvider;

  private StopRecordingUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * The constructor is private, so this is the only way outside code gets the factory; it does not
   * call the provider.
   */
  public static StopRecordingUseCase_Factory create(Provider<RecordingRepository> repoProvider) {
    return new StopRecordingUseCase_Factory(repoProvider);
  }

  public static HistoryViewModel newInstance(RecordingRepository repo) {
    return new HistoryViewModel(repo);
  }
}
