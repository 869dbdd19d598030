/*
 * Supplies RemoteSessionClient objects built from an AiTutorApi2 and a StreamingClient. create()
 * stores the two providers, and each get() resolves both, casts them and passes them to the
 * constructor via newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AiTutorApi2;
import unnamed.RemoteSessionClient;
import unnamed.StreamingClient;
import javax.inject.Provider;

public final class FreeTalkRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider streamProvider;

  private FreeTalkRepositoryImpl_Factory(Provider apiProvider,
      Provider streamProvider) {
    this.apiProvider = apiProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public RemoteSessionClient get() {
    // The API is resolved before the stream. A failure in either provider, or a failed cast,
    // propagates from get() with nothing built.
    return newInstance((AiTutorApi2) apiProvider.get(), (StreamingClient) streamProvider.get());
  }

  public static FreeTalkRepositoryImpl_Factory create(Provider apiProvider,
      Provider streamProvider) {
    return new FreeTalkRepositoryImpl_Factory(apiProvider, streamProvider);
  }

  public static RemoteSessionClient newInstance(AiTutorApi2 api, StreamingClient stream) {
    return new RemoteSessionClient(api, stream);
  }
}
