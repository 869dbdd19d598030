/*
 * Builds SearchCacheRepository objects from a CacheDao2, a StateDao, a PendingDao and a
 * SyncManager, each from a Provider captured by create(). Unlike the other backend factories in
 * this package, it takes no Gson. get() resolves the four providers once each, in field order, and
 * newInstance() hands the results to the SearchCacheRepository constructor, giving a new
 * repository per call.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CacheDao2;
import unnamed.PendingDao;
import unnamed.SearchCacheRepository;
import unnamed.StateDao;
import unnamed.SyncManager;
import javax.inject.Provider;

public final class SearchHistoryBackendRepositoryImpl_Factory implements Provider<SearchCacheRepository> {
  /**
   * Provider for the CacheDao2. It fills the cacheDao slot, which the other backend factories fill
   * with different DAO types.
   */
  private final Provider<CacheDao2> cacheDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<PendingDao> pendingDaoProvider;

  private final Provider<SyncManager> syncEngineProvider;

  private SearchHistoryBackendRepositoryImpl_Factory(Provider<CacheDao2> cacheDaoProvider,
      Provider<StateDao> stateDaoProvider, Provider<PendingDao> pendingDaoProvider,
      Provider<SyncManager> syncEngineProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public SearchCacheRepository get() {
    // The order here must match the four-argument newInstance() below.
    return newInstance(cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get());
  }

  public static SearchHistoryBackendRepositoryImpl_Factory create(
      Provider<CacheDao2> cacheDaoProvider, Provider<StateDao> stateDaoProvider,
      Provider<PendingDao> pendingDaoProvider, Provider<SyncManager> syncEngineProvider) {
    return new SearchHistoryBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider);
  }

  public static SearchCacheRepository newInstance(CacheDao2 cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncManager) {
    return new SearchCacheRepository(cacheDao, stateDao, pendingDao, syncManager);
  }
}
