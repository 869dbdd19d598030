package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.SyncKeyFilter;
import unnamed.VocabFolderFirebaseRepositoryImpl;
import unnamed.VocabFolderRepository;
import unnamed.VocabFolderRepository3;

/**
 * Builds VocabFolderRepository3 from the Firebase folder repository, the backend
 * VocabFolderRepository and a SyncKeyFilter.
 */
public final class VocabFolderRepositoryRouter_Factory implements Provider3 {
  private final Provider3 firebaseProvider;

  private final Provider3 backendProvider;

  private final Provider3 configProvider;

  @Override
  public VocabFolderRepository3 get() {
    // Resolves all three providers on every call, so each returned object gets whatever instances
    // the providers hand out then.
    return newInstance((VocabFolderFirebaseRepositoryImpl) firebaseProvider.get(),
        (VocabFolderRepository) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  private VocabFolderRepositoryRouter_Factory(Provider3 firebaseProvider,
      Provider3 backendProvider, Provider3 configProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  public static VocabFolderRepositoryRouter_Factory create(
      Provider3 firebaseProvider,
      Provider3 backendProvider, Provider3 configProvider) {
    // The expected order is Firebase, backend, config. All three are Provider3, so only the casts
    // in get() catch a transposition.
    return new VocabFolderRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider);
  }

  public static VocabFolderRepository3 newInstance(VocabFolderFirebaseRepositoryImpl firebase,
      VocabFolderRepository backend, SyncKeyFilter config) {
    return new VocabFolderRepository3(firebase, backend, config);
  }
}
