/*
 * Supplies VocabFolderFirebaseRepositoryImpl wrapped around a VocabularyRepository delegate.
 * VocabFolderRepositoryRouter_Factory expects it as the Firebase input.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.VocabFolderFirebaseRepositoryImpl;
import unnamed.VocabularyRepository;
import javax.inject.Provider;

public final class VocabFolderFirebaseRepositoryImpl_Factory implements Provider {
  private final Provider delegateProvider;

  @Override
  public VocabFolderFirebaseRepositoryImpl get() {
    // Each call fetches the delegate and builds a new wrapper. No instance is cached here.
    return newInstance((VocabularyRepository) delegateProvider.get());
  }

  private VocabFolderFirebaseRepositoryImpl_Factory(Provider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static VocabFolderFirebaseRepositoryImpl_Factory create(
      Provider delegateProvider) {
    return new VocabFolderFirebaseRepositoryImpl_Factory(delegateProvider);
  }

  /**
   * Takes the delegate directly, so tests or manual wiring can skip the Provider indirection.
   */
  public static VocabFolderFirebaseRepositoryImpl newInstance(VocabularyRepository delegate) {
    return new VocabFolderFirebaseRepositoryImpl(delegate);
  }
}
