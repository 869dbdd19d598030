/*
 * Supplies a TutorComponent constructed from a single VocabPracticeApi. get() resolves the API
 * provider and casts it each time it is called.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.TutorComponent;
import unnamed.VocabPracticeApi;
import javax.inject.Provider;

public final class VocabPracticeRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  @Override
  public TutorComponent get() {
    return newInstance((VocabPracticeApi) apiProvider.get());
  }

  private VocabPracticeRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static VocabPracticeRepositoryImpl_Factory create(Provider apiProvider) {
    return new VocabPracticeRepositoryImpl_Factory(apiProvider);
  }

  public static TutorComponent newInstance(VocabPracticeApi api) {
    return new TutorComponent(api);
  }
}
