/*
 * Produces a VocabFolderRepository that wraps a VocabSyncRepository obtained from one provider. It
 * is the backend input that VocabFolderRepositoryRouter_Factory casts and consumes.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.VocabFolderRepository;
import unnamed.VocabSyncRepository;
import javax.inject.Provider;

public final class VocabFolderBackendRepositoryImpl_Factory implements Provider {
  private final Provider delegateProvider;

  @Override
  public VocabFolderRepository get() {
    // The delegate provider is queried on every call, so any sharing of the VocabSyncRepository
    // depends on that provider and not on this factory.
    return newInstance((VocabSyncRepository) delegateProvider.get());
  }

  private VocabFolderBackendRepositoryImpl_Factory(Provider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static VocabFolderBackendRepositoryImpl_Factory create(
      Provider delegateProvider) {
    return new VocabFolderBackendRepositoryImpl_Factory(delegateProvider);
  }

  public static VocabFolderRepository newInstance(VocabSyncRepository delegate) {
    return new VocabFolderRepository(delegate);
  }
}
