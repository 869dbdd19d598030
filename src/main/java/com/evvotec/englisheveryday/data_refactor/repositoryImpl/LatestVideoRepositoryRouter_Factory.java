/*
 * Builds a LatestVideoRepositoryRouter from three dependencies: a
 * LatestVideoFirebaseRepositoryImpl, an UnavailableLatestVideoApi and a SyncKeyFilter, each pulled
 * from its own Provider. create() stores the providers without calling them. Only get() resolves
 * them, once each per call, and passes the results to newInstance(). Every get() therefore yields
 * a new router built from whatever those providers return at that moment.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.LatestVideoFirebaseRepositoryImpl;
import unnamed.LatestVideoRepositoryRouter;
import unnamed.SyncKeyFilter;
import unnamed.UnavailableLatestVideoApi;
import javax.inject.Provider;

public final class LatestVideoRepositoryRouter_Factory implements Provider<LatestVideoRepositoryRouter> {
  private final Provider<LatestVideoFirebaseRepositoryImpl> firebaseProvider;

  private final Provider<UnavailableLatestVideoApi> backendProvider;

  private final Provider<SyncKeyFilter> configProvider;

  private LatestVideoRepositoryRouter_Factory(
      Provider<LatestVideoFirebaseRepositoryImpl> firebaseProvider,
      Provider<UnavailableLatestVideoApi> backendProvider,
      Provider<SyncKeyFilter> configProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LatestVideoRepositoryRouter get() {
    // Arguments are evaluated left to right: firebase first, then backend, then config. A provider
    // that throws stops the later ones from being asked, and no router is built.
    return newInstance(firebaseProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static LatestVideoRepositoryRouter_Factory create(
      Provider<LatestVideoFirebaseRepositoryImpl> firebaseProvider,
      Provider<UnavailableLatestVideoApi> backendProvider,
      Provider<SyncKeyFilter> configProvider) {
    return new LatestVideoRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider);
  }

  /**
   * Direct construction path for callers that already hold the three objects. No provider is
   * involved, and the arguments pass through unchecked.
   */
  public static LatestVideoRepositoryRouter newInstance(
      LatestVideoFirebaseRepositoryImpl firebase, UnavailableLatestVideoApi backend,
      SyncKeyFilter config) {
    return new LatestVideoRepositoryRouter(firebase, backend, config);
  }
}
