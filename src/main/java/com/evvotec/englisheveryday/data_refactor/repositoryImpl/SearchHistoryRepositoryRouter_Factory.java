/*
 * Builds a SearchHistoryRepository from a VocabRepositoryImpl as the local side, a
 * SearchCacheRepository as the backend side, and a SyncKeyFilter. The first two are the types
 * produced by SearchHistoryLocalRepositoryImpl_Factory and
 * SearchHistoryBackendRepositoryImpl_Factory. create() stores the providers. get() resolves them
 * in local, backend, config order, and newInstance() builds a new router each time.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.SearchCacheRepository;
import unnamed.SearchHistoryRepository;
import unnamed.SyncKeyFilter;
import unnamed.VocabRepositoryImpl;
import javax.inject.Provider;

public final class SearchHistoryRepositoryRouter_Factory implements Provider<SearchHistoryRepository> {
  private final Provider<VocabRepositoryImpl> localProvider;

  private final Provider<SearchCacheRepository> backendProvider;

  private final Provider<SyncKeyFilter> configProvider;

  private SearchHistoryRepositoryRouter_Factory(Provider<VocabRepositoryImpl> localProvider,
      Provider<SearchCacheRepository> backendProvider, Provider<SyncKeyFilter> configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // If backendProvider is a plain SearchHistoryBackendRepositoryImpl_Factory, each router gets
    // its own new SearchCacheRepository, because that factory's get() builds one per call.
    return newInstance(localProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static SearchHistoryRepositoryRouter_Factory create(
      Provider<VocabRepositoryImpl> localProvider,
      Provider<SearchCacheRepository> backendProvider, Provider<SyncKeyFilter> configProvider) {
    return new SearchHistoryRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static SearchHistoryRepository newInstance(VocabRepositoryImpl local,
      SearchCacheRepository backend, SyncKeyFilter config) {
    return new SearchHistoryRepository(local, backend, config);
  }
}
