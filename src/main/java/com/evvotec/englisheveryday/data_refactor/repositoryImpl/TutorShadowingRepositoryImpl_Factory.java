/*
 * Supplies a TutorShadowingRepositoryImpl built around one AiTutorService. create() keeps the
 * service provider, and get() resolves it and constructs the repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AiTutorService;
import unnamed.TutorShadowingRepositoryImpl;
import javax.inject.Provider;

public final class TutorShadowingRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  @Override
  public TutorShadowingRepositoryImpl get() {
    // The cast throws ClassCastException if the stored provider yields something other than an
    // AiTutorService. Every call creates a new repository.
    return newInstance((AiTutorService) apiProvider.get());
  }

  private TutorShadowingRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static TutorShadowingRepositoryImpl_Factory create(Provider apiProvider) {
    return new TutorShadowingRepositoryImpl_Factory(apiProvider);
  }

  public static TutorShadowingRepositoryImpl newInstance(AiTutorService api) {
    return new TutorShadowingRepositoryImpl(api);
  }
}
