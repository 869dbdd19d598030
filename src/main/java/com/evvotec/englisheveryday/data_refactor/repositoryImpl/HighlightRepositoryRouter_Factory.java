/*
 * Builds a HighlightRepository from a HighlightLocalRepositoryImpl, the HighlightBackendRepo
 * produced by HighlightBackendRepositoryImpl_Factory, and a SyncKeyFilter. create() stores three
 * providers, and each get() resolves all of them again, so each call returns a new repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.HighlightBackendRepo;
import unnamed.HighlightLocalRepositoryImpl;
import unnamed.HighlightRepository;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class HighlightRepositoryRouter_Factory implements Provider {
  private final Provider localProvider;

  private final Provider backendProvider;

  private final Provider configProvider;

  private HighlightRepositoryRouter_Factory(Provider localProvider,
      Provider backendProvider, Provider configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HighlightRepository get() {
    // Since every field is a raw Provider, passing them to create() out of order compiles but
    // fails here with a ClassCastException. Casts run left to right.
    return newInstance((HighlightLocalRepositoryImpl) localProvider.get(), (HighlightBackendRepo) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  public static HighlightRepositoryRouter_Factory create(
      Provider localProvider,
      Provider backendProvider, Provider configProvider) {
    return new HighlightRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static HighlightRepository newInstance(HighlightLocalRepositoryImpl local,
      HighlightBackendRepo backend, SyncKeyFilter config) {
    return new HighlightRepository(local, backend, config);
  }
}
