package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.SearchCacheRepository;
import unnamed.SearchHistoryRepository;
import unnamed.SyncKeyFilter;
import unnamed.VocabRepositoryImpl;

/**
 * Builds a SearchHistoryRepository from a VocabRepositoryImpl, a SearchCacheRepository and a
 * SyncKeyFilter, the same three-part shape as the other routers here.
 */
public final class SearchHistoryRepositoryRouter_Factory implements Provider3<SearchHistoryRepository> {
  private final Provider3<VocabRepositoryImpl> localProvider;

  private final Provider3<SearchCacheRepository> backendProvider;

  private final Provider3<SyncKeyFilter> configProvider;

  private SearchHistoryRepositoryRouter_Factory(Provider3<VocabRepositoryImpl> localProvider,
      Provider3<SearchCacheRepository> backendProvider, Provider3<SyncKeyFilter> configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Each call re-resolves all three providers, so this factory keeps no provider result between
    // calls.
    return newInstance(localProvider.get(), backendProvider.get(), configProvider.get());
  }

  public static SearchHistoryRepositoryRouter_Factory create(
      Provider3<VocabRepositoryImpl> localProvider,
      Provider3<SearchCacheRepository> backendProvider, Provider3<SyncKeyFilter> configProvider) {
    return new SearchHistoryRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static SearchHistoryRepository newInstance(VocabRepositoryImpl local,
      SearchCacheRepository backend, SyncKeyFilter config) {
    return new SearchHistoryRepository(local, backend, config);
  }
}
