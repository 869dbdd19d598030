/*
 * Builds a LearnSettingsRepositoryRouter from a DefaultBackendFactory, a SettingsRepositoryImpl
 * and a SyncKeyFilter. The providers for these are fixed when create() runs. They are resolved
 * only inside get(), once each per call, before newInstance() constructs the router, so each get()
 * returns a separate router.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.DefaultBackendFactory;
import unnamed.LearnSettingsRepositoryRouter;
import unnamed.SettingsRepositoryImpl;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class LearnSettingsRepositoryRouter_Factory implements Provider<LearnSettingsRepositoryRouter> {
  /**
   * Provider for the local side. It has the same DefaultBackendFactory type that
   * LearnSettingsBackendRepositoryImpl_Factory also passes into SettingsRepositoryImpl.
   */
  private final Provider<DefaultBackendFactory> localProvider;

  private final Provider<SettingsRepositoryImpl> backendProvider;

  private final Provider<SyncKeyFilter> configProvider;

  private LearnSettingsRepositoryRouter_Factory(Provider<DefaultBackendFactory> localProvider,
      Provider<SettingsRepositoryImpl> backendProvider, Provider<SyncKeyFilter> configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LearnSettingsRepositoryRouter get() {
    // Resolution order is local, then backend, then config.
    return newInstance(localProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static LearnSettingsRepositoryRouter_Factory create(
      Provider<DefaultBackendFactory> localProvider,
      Provider<SettingsRepositoryImpl> backendProvider, Provider<SyncKeyFilter> configProvider) {
    return new LearnSettingsRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static LearnSettingsRepositoryRouter newInstance(DefaultBackendFactory local,
      SettingsRepositoryImpl backend, SyncKeyFilter config) {
    return new LearnSettingsRepositoryRouter(local, backend, config);
  }
}
