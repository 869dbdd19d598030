package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CacheDao2;
import unnamed.PendingDao;
import unnamed.Provider3;
import unnamed.SearchCacheRepository;
import unnamed.StateDao;
import unnamed.SyncManager;

/**
 * Builds a SearchCacheRepository from a CacheDao2 plus StateDao, PendingDao and SyncManager.
 * Unlike the other backend factories here, it takes no Gson.
 */
public final class SearchHistoryBackendRepositoryImpl_Factory implements Provider3<SearchCacheRepository> {
  private final Provider3<CacheDao2> cacheDaoProvider;

  private final Provider3<StateDao> stateDaoProvider;

  private final Provider3<PendingDao> pendingDaoProvider;

  private final Provider3<SyncManager> syncEngineProvider;

  private SearchHistoryBackendRepositoryImpl_Factory(Provider3<CacheDao2> cacheDaoProvider,
      Provider3<StateDao> stateDaoProvider, Provider3<PendingDao> pendingDaoProvider,
      Provider3<SyncManager> syncEngineProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public SearchCacheRepository get() {
    // Each call asks all four providers again, in constructor order, and returns a new repository.
    return newInstance(cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get());
  }

  public static SearchHistoryBackendRepositoryImpl_Factory create(
      Provider3<CacheDao2> cacheDaoProvider, Provider3<StateDao> stateDaoProvider,
      Provider3<PendingDao> pendingDaoProvider, Provider3<SyncManager> syncEngineProvider) {
    return new SearchHistoryBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider);
  }

  /**
   * The four types differ, so the compiler catches any misordered argument.
   */
  public static SearchCacheRepository newInstance(CacheDao2 cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncManager) {
    return new SearchCacheRepository(cacheDao, stateDao, pendingDao, syncManager);
  }
}
