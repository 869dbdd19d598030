/*
 * Builds a SpeechRequestHandler around an AiTutorApi. create() keeps the API provider, and every
 * get() resolves it and constructs a new handler through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AiTutorApi;
import unnamed.SpeechRequestHandler;
import javax.inject.Provider;

public final class TutorRepositoryImpl_Factory implements Provider<SpeechRequestHandler> {
  private final Provider<AiTutorApi> apiProvider;

  private TutorRepositoryImpl_Factory(Provider<AiTutorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpeechRequestHandler get() {
    return newInstance(apiProvider.get());
  }

  public static TutorRepositoryImpl_Factory create(Provider<AiTutorApi> apiProvider) {
    return new TutorRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Usable without a Provider when the AiTutorApi is already available.
   */
  public static SpeechRequestHandler newInstance(AiTutorApi api) {
    return new SpeechRequestHandler(api);
  }
}
