package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.StreakDataSource;
import unnamed.StreakRepository;
import unnamed.StreakRepository3;
import unnamed.SyncKeyFilter;

/**
 * Builds a StreakRepository3 from a StreakDataSource, a StreakRepository and a SyncKeyFilter.
 */
public final class StreakRepositoryRouter_Factory implements Provider3<StreakRepository3> {
  private final Provider3<StreakDataSource> firebaseProvider;

  private final Provider3<StreakRepository> backendProvider;

  private final Provider3<SyncKeyFilter> configProvider;

  private StreakRepositoryRouter_Factory(Provider3<StreakDataSource> firebaseProvider,
      Provider3<StreakRepository> backendProvider, Provider3<SyncKeyFilter> configProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StreakRepository3 get() {
    // Each call asks all three providers again, so each result receives whatever instances they
    // hand out at that moment.
    return newInstance(firebaseProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static StreakRepositoryRouter_Factory create(Provider3<StreakDataSource> firebaseProvider,
      Provider3<StreakRepository> backendProvider, Provider3<SyncKeyFilter> configProvider) {
    return new StreakRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider);
  }

  public static StreakRepository3 newInstance(StreakDataSource firebase,
      StreakRepository backend, SyncKeyFilter config) {
    return new StreakRepository3(firebase, backend, config);
  }
}
