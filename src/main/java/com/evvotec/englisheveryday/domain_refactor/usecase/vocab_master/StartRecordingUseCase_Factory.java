/*
 * Supplies ProfileViewModel objects built from a RecordingRepository: create() stores the
 * repository provider, and get() resolves it and passes the result to newInstance(), which calls
 * the ProfileViewModel constructor.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.RecordingRepository;
import unnamed.ProfileViewModel;
import javax.inject.Provider;

/**
 * Each get() creates a new ProfileViewModel; this factory does not share instances.
 */
public final class StartRecordingUseCase_Factory implements Provider<ProfileViewModel> {
  /**
   * Kept unresolved, so the repository is requested on each get() rather than at creation.
   */
  private final Provider<RecordingRepository> repoProvider;

  private StartRecordingUseCase_Factory(Provider<RecordingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static StartRecordingUseCase_Factory create(Provider<RecordingRepository> repoProvider) {
    return new StartRecordingUseCase_Factory(repoProvider);
  }

  public static ProfileViewModel newInstance(RecordingRepository repo) {
    return new ProfileViewModel(repo);
  }
}
