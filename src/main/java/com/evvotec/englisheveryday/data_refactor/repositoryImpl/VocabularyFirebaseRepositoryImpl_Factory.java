/*
 * Supplies the Firebase VocabularyRepository built from a VocabularyApi.
 * VocabularyRepositoryRouter_Factory and VocabFolderFirebaseRepositoryImpl_Factory both take a
 * VocabularyRepository as input.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.VocabularyApi;
import unnamed.VocabularyRepository;
import javax.inject.Provider;

public final class VocabularyFirebaseRepositoryImpl_Factory implements Provider {
  private final Provider vocabularyApiProvider;

  @Override
  public VocabularyRepository get() {
    // A new repository is created on each call. The API provider is queried each time, and the
    // result is cast to VocabularyApi.
    return newInstance((VocabularyApi) vocabularyApiProvider.get());
  }

  private VocabularyFirebaseRepositoryImpl_Factory(Provider vocabularyApiProvider) {
    this.vocabularyApiProvider = vocabularyApiProvider;
  }

  public static VocabularyFirebaseRepositoryImpl_Factory create(
      Provider vocabularyApiProvider) {
    return new VocabularyFirebaseRepositoryImpl_Factory(vocabularyApiProvider);
  }

  public static VocabularyRepository newInstance(VocabularyApi vocabularyApi) {
    return new VocabularyRepository(vocabularyApi);
  }
}
