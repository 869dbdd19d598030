/*
 * Assembles VocabSyncRepository from twelve collaborators: a VocabularyApi, six DAOs, a
 * SyncManager, a PackWordsRepository, a SyncStateHolder and Gson. Each of the twelve Provider
 * fields feeds exactly one constructor argument. get() resolves them all left to right on every
 * call, and the resulting VocabSyncRepository is consumed by
 * VocabFolderBackendRepositoryImpl_Factory and VocabularyRepositoryRouter_Factory.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.DictionaryPrefsDao;
import unnamed.FolderDao;
import unnamed.PackDao;
import unnamed.PackWordsRepository;
import unnamed.PendingDao;
import unnamed.SearchHistoryDao;
import unnamed.StateDao;
import unnamed.SyncManager;
import unnamed.SyncStateHolder;
import unnamed.VocabSyncRepository;
import unnamed.VocabularyApi;
import unnamed.WordDao2;
import javax.inject.Provider;

public final class VocabularyBackendRepositoryImpl_Factory implements Provider {
  private final Provider vocabularyApiProvider;

  /**
   * Its value is cast to FolderDao and passed as folderCacheDao.
   */
  private final Provider folderCacheDaoProvider;

  /**
   * Its value is cast to WordDao2 and passed as wordCacheDao.
   */
  private final Provider wordCacheDaoProvider;

  /**
   * Its value is cast to DictionaryPrefsDao and passed as reviewCacheDao. The type comes from the
   * cast in get(), not from the field name.
   */
  private final Provider reviewCacheDaoProvider;

  private final Provider packCacheDaoProvider;

  /**
   * Its value is cast to SearchHistoryDao and passed as recentCacheDao.
   */
  private final Provider recentCacheDaoProvider;

  private final Provider stateDaoProvider;

  private final Provider pendingDaoProvider;

  /**
   * Its value is cast to SyncManager and passed as syncEngine.
   */
  private final Provider syncEngineProvider;

  /**
   * Its value is cast to PackWordsRepository and passed as packFetcher.
   */
  private final Provider packFetcherProvider;

  /**
   * Its value is cast to SyncStateHolder. VocabularyRepositoryRouter_Factory also casts one of its
   * providers to SyncStateHolder, so whether the two share an instance depends on how the graph
   * binds that provider.
   */
  private final Provider stateHolderProvider;

  private final Provider gsonProvider;

  @Override
  public VocabSyncRepository get() {
    // Arguments are evaluated left to right. For example, if the fourth cast (DictionaryPrefsDao)
    // fails, the first three providers have already run and the remaining eight never run. A
    // successful call always builds a new VocabSyncRepository.
    return newInstance((VocabularyApi) vocabularyApiProvider.get(), (FolderDao) folderCacheDaoProvider.get(), (WordDao2) wordCacheDaoProvider.get(), (DictionaryPrefsDao) reviewCacheDaoProvider.get(), (PackDao) packCacheDaoProvider.get(), (SearchHistoryDao) recentCacheDaoProvider.get(), (StateDao) stateDaoProvider.get(), (PendingDao) pendingDaoProvider.get(), (SyncManager) syncEngineProvider.get(), (PackWordsRepository) packFetcherProvider.get(), (SyncStateHolder) stateHolderProvider.get(), (Gson) gsonProvider.get());
  }

  /**
   * Private, so create() is the only way to construct this factory. Fields are assigned once and
   * never change.
   */
  private VocabularyBackendRepositoryImpl_Factory(Provider vocabularyApiProvider,
      Provider folderCacheDaoProvider, Provider wordCacheDaoProvider,
      Provider reviewCacheDaoProvider, Provider packCacheDaoProvider,
      Provider recentCacheDaoProvider, Provider stateDaoProvider, Provider pendingDaoProvider,
      Provider syncEngineProvider, Provider packFetcherProvider, Provider stateHolderProvider,
      Provider gsonProvider) {
    this.vocabularyApiProvider = vocabularyApiProvider;
    this.folderCacheDaoProvider = folderCacheDaoProvider;
    this.wordCacheDaoProvider = wordCacheDaoProvider;
    this.reviewCacheDaoProvider = reviewCacheDaoProvider;
    this.packCacheDaoProvider = packCacheDaoProvider;
    this.recentCacheDaoProvider = recentCacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.packFetcherProvider = packFetcherProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static VocabularyBackendRepositoryImpl_Factory create(
      Provider vocabularyApiProvider, Provider folderCacheDaoProvider,
      Provider wordCacheDaoProvider, Provider reviewCacheDaoProvider,
      Provider packCacheDaoProvider, Provider recentCacheDaoProvider,
      Provider stateDaoProvider, Provider pendingDaoProvider,
      Provider syncEngineProvider, Provider packFetcherProvider,
      Provider stateHolderProvider, Provider gsonProvider) {
    // All twelve arguments are Provider, so the compiler cannot catch a transposition. Their
    // order must match newInstance exactly, or get() throws ClassCastException on the first
    // mismatched cast.
    return new VocabularyBackendRepositoryImpl_Factory(vocabularyApiProvider, folderCacheDaoProvider, wordCacheDaoProvider, reviewCacheDaoProvider, packCacheDaoProvider, recentCacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, packFetcherProvider, stateHolderProvider, gsonProvider);
  }

  /**
   * Parameter order here defines the order that create() and get() must follow. Adding a
   * dependency means updating all four places consistently.
   */
  public static VocabSyncRepository newInstance(VocabularyApi vocabularyApi,
      FolderDao folderCacheDao, WordDao2 wordCacheDao, DictionaryPrefsDao reviewCacheDao,
      PackDao packCacheDao, SearchHistoryDao recentCacheDao, StateDao stateDao,
      PendingDao pendingDao, SyncManager syncEngine, PackWordsRepository packFetcher,
      SyncStateHolder stateHolder, Gson gson) {
    return new VocabSyncRepository(vocabularyApi, folderCacheDao, wordCacheDao, reviewCacheDao, packCacheDao, recentCacheDao, stateDao, pendingDao, syncEngine, packFetcher, stateHolder, gson);
  }
}
