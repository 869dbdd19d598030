/*
 * Creates the VocabularyRepositoryRouter from four inputs: the Firebase VocabularyRepository, the
 * backend VocabSyncRepository, a SyncKeyFilter and a SyncStateHolder. All four are supplied
 * through untyped providers. create() fixes the order, and get() resolves them in that order and
 * delegates to newInstance.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.SyncKeyFilter;
import unnamed.SyncStateHolder;
import unnamed.VocabSyncRepository;
import unnamed.VocabularyRepository;
import unnamed.VocabularyRepositoryRouter;
import javax.inject.Provider;

public final class VocabularyRepositoryRouter_Factory implements Provider {
  private final Provider firebaseProvider;

  private final Provider backendProvider;

  private final Provider configProvider;

  private final Provider stateHolderProvider;

  @Override
  public VocabularyRepositoryRouter get() {
    // Provider order is Firebase, backend, config, then state holder. The backend provider may
    // itself resolve the twelve dependencies of VocabularyBackendRepositoryImpl_Factory, and all
    // of that work happens before config is resolved.
    return newInstance((VocabularyRepository) firebaseProvider.get(), (VocabSyncRepository) backendProvider.get(), (SyncKeyFilter) configProvider.get(), (SyncStateHolder) stateHolderProvider.get());
  }

  private VocabularyRepositoryRouter_Factory(Provider firebaseProvider,
      Provider backendProvider, Provider configProvider, Provider stateHolderProvider) {
    this.firebaseProvider = firebaseProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static VocabularyRepositoryRouter_Factory create(
      Provider firebaseProvider,
      Provider backendProvider, Provider configProvider,
      Provider stateHolderProvider) {
    // Like the other factories, all parameters are Provider. Swapping two of them still compiles
    // and fails only at the matching cast in get().
    return new VocabularyRepositoryRouter_Factory(firebaseProvider, backendProvider, configProvider, stateHolderProvider);
  }

  /**
   * Static path that accepts already-built collaborators in the same order the constructor
   * receives them.
   */
  public static VocabularyRepositoryRouter newInstance(VocabularyRepository firebase,
      VocabSyncRepository backend, SyncKeyFilter config, SyncStateHolder stateHolder) {
    return new VocabularyRepositoryRouter(firebase, backend, config, stateHolder);
  }
}
