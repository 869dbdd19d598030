package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.VocabFolderRepository;
import unnamed.VocabSyncRepository;

/**
 * Produces a VocabFolderRepository that wraps the VocabSyncRepository from the delegate provider.
 */
public final class VocabFolderBackendRepositoryImpl_Factory implements Provider3 {
  private final Provider3 delegateProvider;

  @Override
  public VocabFolderRepository get() {
    // Creates a fresh wrapper on each call, around whatever delegate the provider returns at that
    // moment.
    return newInstance((VocabSyncRepository) delegateProvider.get());
  }

  private VocabFolderBackendRepositoryImpl_Factory(Provider3 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static VocabFolderBackendRepositoryImpl_Factory create(
      Provider3 delegateProvider) {
    return new VocabFolderBackendRepositoryImpl_Factory(delegateProvider);
  }

  public static VocabFolderRepository newInstance(VocabSyncRepository delegate) {
    return new VocabFolderRepository(delegate);
  }
}
