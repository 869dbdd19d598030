package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.PendingDao;
import unnamed.Provider3;
import unnamed.StateDao;
import unnamed.StreakRepository;
import unnamed.SyncManager;
import unnamed.VocabDao;

/**
 * Builds a StreakRepository from a VocabDao plus StateDao, PendingDao, SyncManager and Gson
 * providers. A new repository results from every get().
 */
public final class StreakBackendRepositoryImpl_Factory implements Provider3<StreakRepository> {
  private final Provider3<VocabDao> cacheDaoProvider;

  private final Provider3<StateDao> stateDaoProvider;

  private final Provider3<PendingDao> pendingDaoProvider;

  private final Provider3<SyncManager> syncEngineProvider;

  private final Provider3<Gson> gsonProvider;

  private StreakBackendRepositoryImpl_Factory(Provider3<VocabDao> cacheDaoProvider,
      Provider3<StateDao> stateDaoProvider, Provider3<PendingDao> pendingDaoProvider,
      Provider3<SyncManager> syncEngineProvider, Provider3<Gson> gsonProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StreakRepository get() {
    // All five providers are resolved on each call in argument order. A throw stops the later ones
    // and no repository is built.
    return newInstance(cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get(), gsonProvider.get());
  }

  public static StreakBackendRepositoryImpl_Factory create(Provider3<VocabDao> cacheDaoProvider,
      Provider3<StateDao> stateDaoProvider, Provider3<PendingDao> pendingDaoProvider,
      Provider3<SyncManager> syncEngineProvider, Provider3<Gson> gsonProvider) {
    return new StreakBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, gsonProvider);
  }

  /**
   * Parameter types are all distinct, so reordering arguments fails to compile. Nulls pass through
   * unchecked.
   */
  public static StreakRepository newInstance(VocabDao cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncManager, Gson gson) {
    return new StreakRepository(cacheDao, stateDao, pendingDao, syncManager, gson);
  }
}
