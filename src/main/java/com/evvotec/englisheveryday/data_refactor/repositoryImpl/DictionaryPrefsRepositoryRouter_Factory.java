/*
 * Builds a DictionaryPrefsRepositoryRouter from the local repository, the
 * CachedConversationRepository built by DictionaryPrefsBackendRepositoryImpl_Factory, and a
 * SyncKeyFilter. create() keeps three providers, and each get() resolves all of them again, so
 * each call returns a new router.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CachedConversationRepository;
import unnamed.DictionaryPrefsLocalRepositoryImpl;
import unnamed.DictionaryPrefsRepositoryRouter;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class DictionaryPrefsRepositoryRouter_Factory implements Provider {
  private final Provider localProvider;

  private final Provider backendProvider;

  private final Provider configProvider;

  private DictionaryPrefsRepositoryRouter_Factory(
      Provider localProvider,
      Provider backendProvider,
      Provider configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DictionaryPrefsRepositoryRouter get() {
    // Because all three fields share the raw Provider type, passing them to create() in the wrong
    // order compiles but fails here with a ClassCastException. Casts run left to right.
    return newInstance((DictionaryPrefsLocalRepositoryImpl) localProvider.get(), (CachedConversationRepository) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  public static DictionaryPrefsRepositoryRouter_Factory create(
      Provider localProvider,
      Provider backendProvider,
      Provider configProvider) {
    return new DictionaryPrefsRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  /**
   * Arguments go to the router constructor in the order local, backend, config.
   */
  public static DictionaryPrefsRepositoryRouter newInstance(
      DictionaryPrefsLocalRepositoryImpl local, CachedConversationRepository backend,
      SyncKeyFilter config) {
    return new DictionaryPrefsRepositoryRouter(local, backend, config);
  }
}
