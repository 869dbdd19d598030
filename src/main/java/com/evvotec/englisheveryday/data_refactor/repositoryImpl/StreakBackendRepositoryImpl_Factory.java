/*
 * Builds StreakRepository objects from a VocabDao, a StateDao, a PendingDao, a SyncManager and a
 * Gson. It has the same shape as the other backend factories but puts VocabDao in the cache slot.
 * create() keeps a Provider for each dependency. get() resolves all five, once each and in that
 * order, and newInstance() constructs a new StreakRepository from them, so no instance is cached.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.PendingDao;
import unnamed.StateDao;
import unnamed.StreakRepository;
import unnamed.SyncManager;
import unnamed.VocabDao;
import javax.inject.Provider;

public final class StreakBackendRepositoryImpl_Factory implements Provider<StreakRepository> {
  /**
   * The VocabDao provider is stored as cacheDaoProvider and reaches the constructor as its first
   * argument, cacheDao.
   */
  private final Provider<VocabDao> cacheDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<PendingDao> pendingDaoProvider;

  private final Provider<SyncManager> syncEngineProvider;

  private final Provider<Gson> gsonProvider;

  private StreakBackendRepositoryImpl_Factory(Provider<VocabDao> cacheDaoProvider,
      Provider<StateDao> stateDaoProvider, Provider<PendingDao> pendingDaoProvider,
      Provider<SyncManager> syncEngineProvider, Provider<Gson> gsonProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StreakRepository get() {
    // The StreakRepository built here is the backend type that StreakRepositoryRouter_Factory
    // expects.
    return newInstance(cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get(), gsonProvider.get());
  }

  public static StreakBackendRepositoryImpl_Factory create(Provider<VocabDao> cacheDaoProvider,
      Provider<StateDao> stateDaoProvider, Provider<PendingDao> pendingDaoProvider,
      Provider<SyncManager> syncEngineProvider, Provider<Gson> gsonProvider) {
    return new StreakBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, gsonProvider);
  }

  public static StreakRepository newInstance(VocabDao cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncManager, Gson gson) {
    return new StreakRepository(cacheDao, stateDao, pendingDao, syncManager, gson);
  }
}
