package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.SyncKeyFilter;
import unnamed.SyncStateHolder;
import unnamed.VocabSyncRepository;
import unnamed.VocabularyRepository;
import unnamed.VocabularyRepositoryRouter;

/**
 * Builds VocabularyRepositoryRouter over the Firebase VocabularyRepository and the
 * VocabSyncRepository backend, plus a SyncKeyFilter and a SyncStateHolder.
 */
public final class VocabularyRepositoryRouter_Factory implements Provider3 {
  private final Provider3 firebaseProvider;

  private final Provider3 backendProvider;

  private final Provider3 configProvider;

  private final Provider3 stateHolderProvider;

  @Override
  public VocabularyRepositoryRouter get() {
    // The casts fix the order as Firebase, backend, config, then state holder. create() must pass
    // providers the same way, because a mismatch surfaces only here.
    return newInstance((VocabularyRepository) firebaseProvider.get(), (VocabSyncRepository) backendProvider.get(), (SyncKeyFilter) configProvider.get(), (SyncStateHolder) stateHolderProvider.get());
  }

  private VocabularyRepositoryRouter_Factory(Provider3 firebaseProvider,
      Provider3 backendProvider, Provider3 configProvider, Provider3 stateHolderProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static VocabularyRepositoryRouter_Factory create(
      Provider3 firebaseProvider,
      Provider3 backendProvider, Provider3 configProvider,
      Provider3 stateHolderProvider) {
    return new VocabularyRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider, stateHolderProvider);
  }

  public static VocabularyRepositoryRouter newInstance(VocabularyRepository firebase,
      VocabSyncRepository backend, SyncKeyFilter config, SyncStateHolder stateHolder) {
    return new VocabularyRepositoryRouter(firebase, backend, config, stateHolder);
  }
}
