/*
 * Produces the CachedConversationRepository that DictionaryPrefsRepositoryRouter_Factory casts its
 * backend provider to. create() records six providers; get() resolves them, casts each one and
 * hands all six to newInstance(), which passes them on in the same order.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.CachedConversationRepository;
import unnamed.DictionaryPrefsLocalRepositoryImpl;
import unnamed.PendingDao;
import unnamed.StateDao;
import unnamed.StreakDao;
import unnamed.SyncManager;
import javax.inject.Provider;

/**
 * Builds a CachedConversationRepository from a local repository, three DAOs, a SyncManager and a
 * Gson; every get() resolves all six providers again.
 */
public final class DictionaryPrefsBackendRepositoryImpl_Factory implements Provider {
  /**
   * Must yield a DictionaryPrefsLocalRepositoryImpl, the type that
   * DictionaryPrefsLocalRepositoryImpl_Factory supplies.
   */
  private final Provider localProvider;

  /**
   * Although named for a cache DAO, this provider's result is cast to StreakDao.
   */
  private final Provider cacheDaoProvider;

  private final Provider stateDaoProvider;

  private final Provider pendingDaoProvider;

  /**
   * Its result is cast to SyncManager.
   */
  private final Provider syncEngineProvider;

  private final Provider gsonProvider;

  private DictionaryPrefsBackendRepositoryImpl_Factory(
      Provider localProvider,
      Provider cacheDaoProvider, Provider stateDaoProvider,
      Provider pendingDaoProvider, Provider syncEngineProvider,
      Provider gsonProvider) {
    this.localProvider = localProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CachedConversationRepository get() {
    // Providers are resolved in argument order: local, cacheDao, stateDao, pendingDao, syncEngine,
    // gson. An exception from any one of them, or a failed cast, propagates out of get(), and no
    // repository is built.
    return newInstance((DictionaryPrefsLocalRepositoryImpl) localProvider.get(), (StreakDao) cacheDaoProvider.get(), (StateDao) stateDaoProvider.get(), (PendingDao) pendingDaoProvider.get(), (SyncManager) syncEngineProvider.get(), (Gson) gsonProvider.get());
  }

  public static DictionaryPrefsBackendRepositoryImpl_Factory create(
      Provider localProvider,
      Provider cacheDaoProvider, Provider stateDaoProvider,
      Provider pendingDaoProvider, Provider syncEngineProvider,
      Provider gsonProvider) {
    // The providers are positional and all typed Provider, so create() must receive them in
    // exactly this order.
    return new DictionaryPrefsBackendRepositoryImpl_Factory(localProvider, cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, gsonProvider);
  }

  /**
   * The parameter named cacheDao is typed StreakDao, matching the cast in get(). Calling
   * newInstance() directly skips the providers entirely.
   */
  public static CachedConversationRepository newInstance(
      DictionaryPrefsLocalRepositoryImpl local, StreakDao cacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncEngine, Gson gson) {
    return new CachedConversationRepository(local, cacheDao, stateDao, pendingDao, syncEngine, gson);
  }
}
