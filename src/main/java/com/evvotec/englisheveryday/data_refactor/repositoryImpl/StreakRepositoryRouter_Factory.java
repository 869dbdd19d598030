/*
 * Builds a StreakRepository3 from a StreakDataSource, a StreakRepository and a SyncKeyFilter. The
 * first two are the types produced by StreakFirebaseRepositoryImpl_Factory and
 * StreakBackendRepositoryImpl_Factory. create() stores the three providers. Each get() resolves
 * them (firebase first, then backend, then config) and passes them to newInstance() for a new
 * StreakRepository3.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.StreakDataSource;
import unnamed.StreakRepository;
import unnamed.StreakRepository3;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class StreakRepositoryRouter_Factory implements Provider<StreakRepository3> {
  private final Provider<StreakDataSource> firebaseProvider;

  private final Provider<StreakRepository> backendProvider;

  private final Provider<SyncKeyFilter> configProvider;

  private StreakRepositoryRouter_Factory(Provider<StreakDataSource> firebaseProvider,
      Provider<StreakRepository> backendProvider, Provider<SyncKeyFilter> configProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StreakRepository3 get() {
    // Each provider is asked exactly once per call.
    return newInstance(firebaseProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static StreakRepositoryRouter_Factory create(Provider<StreakDataSource> firebaseProvider,
      Provider<StreakRepository> backendProvider, Provider<SyncKeyFilter> configProvider) {
    return new StreakRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider);
  }

  public static StreakRepository3 newInstance(StreakDataSource firebase,
      StreakRepository backend, SyncKeyFilter config) {
    return new StreakRepository3(firebase, backend, config);
  }
}
