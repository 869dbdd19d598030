/*
 * Combines a Firebase-backed folder repository, the backend VocabFolderRepository and a
 * SyncKeyFilter into one VocabFolderRepository3. Those first two inputs come from the factories
 * defined alongside it. get() resolves the three providers in field order and hands the results to
 * newInstance.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.SyncKeyFilter;
import unnamed.VocabFolderFirebaseRepositoryImpl;
import unnamed.VocabFolderRepository;
import unnamed.VocabFolderRepository3;
import javax.inject.Provider;

public final class VocabFolderRepositoryRouter_Factory implements Provider {
  private final Provider firebaseProvider;

  private final Provider backendProvider;

  private final Provider configProvider;

  @Override
  public VocabFolderRepository3 get() {
    // The providers are invoked in this order: Firebase, then backend, then config. If the
    // Firebase cast fails, neither of the other providers is called. Every call returns a new
    // VocabFolderRepository3.
    return newInstance((VocabFolderFirebaseRepositoryImpl) firebaseProvider.get(),
        (VocabFolderRepository) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  private VocabFolderRepositoryRouter_Factory(Provider firebaseProvider,
      Provider backendProvider, Provider configProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static VocabFolderRepositoryRouter_Factory create(
      Provider firebaseProvider,
      Provider backendProvider, Provider configProvider) {
    // The expected order is Firebase, backend, config. All three are Provider, so only the casts
    // in get() catch a transposition.
    return new VocabFolderRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider);
  }

  /**
   * The argument order matches the constructor call. Static callers therefore supply both
   * repositories and the filter themselves, without going through any provider.
   */
  public static VocabFolderRepository3 newInstance(VocabFolderFirebaseRepositoryImpl firebase,
      VocabFolderRepository backend, SyncKeyFilter config) {
    return new VocabFolderRepository3(firebase, backend, config);
  }
}
