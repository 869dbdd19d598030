package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AiTutorApi2;
import unnamed.Provider3;
import unnamed.RemoteSessionClient;
import unnamed.StreamingClient;

/**
 * Produces a RemoteSessionClient from an AiTutorApi2 and a StreamingClient, building a new client
 * on each get().
 */
public final class FreeTalkRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private final Provider3 streamProvider;

  private FreeTalkRepositoryImpl_Factory(Provider3 apiProvider,
      Provider3 streamProvider) {
    this.apiProvider = apiProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public RemoteSessionClient get() {
    // Both providers are resolved on each call; whether the StreamingClient is shared across
    // clients depends on how streamProvider is bound.
    return newInstance((AiTutorApi2) apiProvider.get(), (StreamingClient) streamProvider.get());
  }

  public static FreeTalkRepositoryImpl_Factory create(Provider3 apiProvider,
      Provider3 streamProvider) {
    return new FreeTalkRepositoryImpl_Factory(apiProvider, streamProvider);
  }

  public static RemoteSessionClient newInstance(AiTutorApi2 api, StreamingClient stream) {
    return new RemoteSessionClient(api, stream);
  }
}
