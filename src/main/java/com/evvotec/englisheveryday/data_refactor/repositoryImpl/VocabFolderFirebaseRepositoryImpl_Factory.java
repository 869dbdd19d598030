package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.VocabFolderFirebaseRepositoryImpl;
import unnamed.VocabularyRepository;

/**
 * Produces a VocabFolderFirebaseRepositoryImpl over the VocabularyRepository returned by the
 * delegate provider.
 */
public final class VocabFolderFirebaseRepositoryImpl_Factory implements Provider3 {
  private final Provider3 delegateProvider;

  @Override
  public VocabFolderFirebaseRepositoryImpl get() {
    // A cast failure here means the delegate provider is bound to a type other than
    // VocabularyRepository.
    return newInstance((VocabularyRepository) delegateProvider.get());
  }

  private VocabFolderFirebaseRepositoryImpl_Factory(Provider3 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static VocabFolderFirebaseRepositoryImpl_Factory create(
      Provider3 delegateProvider) {
    return new VocabFolderFirebaseRepositoryImpl_Factory(delegateProvider);
  }

  public static VocabFolderFirebaseRepositoryImpl newInstance(VocabularyRepository delegate) {
    return new VocabFolderFirebaseRepositoryImpl(delegate);
  }
}
