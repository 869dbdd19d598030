package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AiTutorApi;
import unnamed.Provider3;
import unnamed.SpeechRequestHandler;

/**
 * Wraps an AiTutorApi in a new SpeechRequestHandler per get(). The API instance is requested from
 * the provider on each call.
 */
public final class TutorRepositoryImpl_Factory implements Provider3<SpeechRequestHandler> {
  private final Provider3<AiTutorApi> apiProvider;

  private TutorRepositoryImpl_Factory(Provider3<AiTutorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpeechRequestHandler get() {
    return newInstance(apiProvider.get());
  }

  public static TutorRepositoryImpl_Factory create(Provider3<AiTutorApi> apiProvider) {
    return new TutorRepositoryImpl_Factory(apiProvider);
  }

  public static SpeechRequestHandler newInstance(AiTutorApi api) {
    return new SpeechRequestHandler(api);
  }
}
