package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.HighlightBackendRepo;
import unnamed.HighlightLocalRepositoryImpl;
import unnamed.HighlightRepository;
import unnamed.Provider3;
import unnamed.SyncKeyFilter;

/**
 * Combines a HighlightLocalRepositoryImpl, a HighlightBackendRepo and a SyncKeyFilter into a
 * HighlightRepository.
 */
public final class HighlightRepositoryRouter_Factory implements Provider3 {
  private final Provider3 localProvider;

  private final Provider3 backendProvider;

  private final Provider3 configProvider;

  private HighlightRepositoryRouter_Factory(Provider3 localProvider,
      Provider3 backendProvider, Provider3 configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HighlightRepository get() {
    // A new HighlightRepository is built on each call; its local and backend parts are new only if
    // their own providers build afresh.
    return newInstance((HighlightLocalRepositoryImpl) localProvider.get(), (HighlightBackendRepo) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  public static HighlightRepositoryRouter_Factory create(
      Provider3 localProvider,
      Provider3 backendProvider, Provider3 configProvider) {
    return new HighlightRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static HighlightRepository newInstance(HighlightLocalRepositoryImpl local,
      HighlightBackendRepo backend, SyncKeyFilter config) {
    return new HighlightRepository(local, backend, config);
  }
}
