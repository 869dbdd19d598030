/*
 * Builds SettingsRepositoryImpl objects from six dependencies: a DefaultBackendFactory, three DAOs
 * (CacheDao, StateDao and PendingDao), a SyncManager and a Gson instance. Each dependency comes
 * from a Provider held in a final field. The private constructor is reached only through create(),
 * which stores the providers without resolving them. Every get() resolves all six providers afresh
 * and hands the results to newInstance(), so nothing is cached here. Any reuse depends on what the
 * providers themselves return.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.CacheDao;
import unnamed.DefaultBackendFactory;
import unnamed.PendingDao;
import unnamed.SettingsRepositoryImpl;
import unnamed.StateDao;
import unnamed.SyncManager;
import javax.inject.Provider;

public final class LearnSettingsBackendRepositoryImpl_Factory implements Provider<SettingsRepositoryImpl> {
  /**
   * Provider for the DefaultBackendFactory, which reaches the repository as its first constructor
   * argument, named local.
   */
  private final Provider<DefaultBackendFactory> localProvider;

  private final Provider<CacheDao> cacheDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<PendingDao> pendingDaoProvider;

  /**
   * Typed as SyncManager even though the field is named syncEngineProvider. It fills the
   * syncManager parameter of newInstance().
   */
  private final Provider<SyncManager> syncEngineProvider;

  private final Provider<Gson> gsonProvider;

  private LearnSettingsBackendRepositoryImpl_Factory(Provider<DefaultBackendFactory> localProvider,
      Provider<CacheDao> cacheDaoProvider, Provider<StateDao> stateDaoProvider,
      Provider<PendingDao> pendingDaoProvider, Provider<SyncManager> syncEngineProvider,
      Provider<Gson> gsonProvider) {
    this.localProvider = localProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Providers are called left to right, in constructor order. If one throws, the providers after
    // it are never called.
    return newInstance(localProvider.get(), cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get(), gsonProvider.get());
  }

  public static LearnSettingsBackendRepositoryImpl_Factory create(
      Provider<DefaultBackendFactory> localProvider, Provider<CacheDao> cacheDaoProvider,
      Provider<StateDao> stateDaoProvider, Provider<PendingDao> pendingDaoProvider,
      Provider<SyncManager> syncEngineProvider, Provider<Gson> gsonProvider) {
    return new LearnSettingsBackendRepositoryImpl_Factory(localProvider, cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, gsonProvider);
  }

  /**
   * Lets a caller build the repository from ready-made objects, bypassing the providers. The
   * argument order is passed to the SettingsRepositoryImpl constructor unchanged.
   */
  public static SettingsRepositoryImpl newInstance(DefaultBackendFactory local, CacheDao cacheDao,
      StateDao stateDao, PendingDao pendingDao, SyncManager syncManager, Gson gson) {
    return new SettingsRepositoryImpl(local, cacheDao, stateDao, pendingDao, syncManager, gson);
  }
}
