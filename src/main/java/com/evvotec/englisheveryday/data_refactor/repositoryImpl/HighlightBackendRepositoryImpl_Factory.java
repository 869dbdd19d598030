package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.HighlightBackendRepo;
import unnamed.PendingDao;
import unnamed.StateDao;
import unnamed.SyncManager;
import unnamed.WordCacheDao;
import javax.inject.Provider;

/**
 * Builds a HighlightBackendRepo from a WordCacheDao, StateDao, PendingDao and SyncManager,
 * resolving all four providers on every get().
 */
public final class HighlightBackendRepositoryImpl_Factory implements Provider {
  private final Provider cacheDaoProvider;

  private final Provider stateDaoProvider;

  private final Provider pendingDaoProvider;

  private final Provider syncEngineProvider;

  private HighlightBackendRepositoryImpl_Factory(Provider cacheDaoProvider,
      Provider stateDaoProvider, Provider pendingDaoProvider,
      Provider syncEngineProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public HighlightBackendRepo get() {
    // The four providers are positional and share the Provider type, so passing them to create()
    // out of order compiles but throws ClassCastException here.
    return newInstance((WordCacheDao) cacheDaoProvider.get(), (StateDao) stateDaoProvider.get(), (PendingDao) pendingDaoProvider.get(), (SyncManager) syncEngineProvider.get());
  }

  public static HighlightBackendRepositoryImpl_Factory create(
      Provider cacheDaoProvider, Provider stateDaoProvider,
      Provider pendingDaoProvider, Provider syncEngineProvider) {
    return new HighlightBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider);
  }

  public static HighlightBackendRepo newInstance(WordCacheDao cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncEngine) {
    return new HighlightBackendRepo(cacheDao, stateDao, pendingDao, syncEngine);
  }
}
