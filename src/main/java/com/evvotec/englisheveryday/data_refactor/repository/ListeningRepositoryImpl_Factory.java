/*
 * Builds ListeningRepositoryImpl objects from a DiscoveryApi and a ChannelMapper; create() keeps a
 * provider for each, and every get() pulls one value from both and passes them to newInstance() in
 * that order.
 */
package com.evvotec.englisheveryday.data_refactor.repository;

import unnamed.ChannelMapper;
import unnamed.DiscoveryApi;
import unnamed.ListeningRepositoryImpl;
import javax.inject.Provider;

public final class ListeningRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider youtubeChannelMapperProvider;

  @Override
  public ListeningRepositoryImpl get() {
    // The API provider is queried before the mapper provider. For example, if the mapper provider
    // is a YoutubeChannelMapper_Factory, each repository receives its own new ChannelMapper,
    // because that factory builds one per get().
    return newInstance((DiscoveryApi) apiProvider.get(), (ChannelMapper) youtubeChannelMapperProvider.get());
  }

  private ListeningRepositoryImpl_Factory(Provider apiProvider,
      Provider youtubeChannelMapperProvider) {
    this.apiProvider = apiProvider;
    this.youtubeChannelMapperProvider = youtubeChannelMapperProvider;
  }

  public static ListeningRepositoryImpl_Factory create(Provider apiProvider,
      Provider youtubeChannelMapperProvider) {
    return new ListeningRepositoryImpl_Factory(apiProvider, youtubeChannelMapperProvider);
  }

  /**
   * Takes the dependencies directly, so callers can supply them without going through providers.
   */
  public static ListeningRepositoryImpl newInstance(DiscoveryApi api,
      ChannelMapper youtubeChannelMapper) {
    return new ListeningRepositoryImpl(api, youtubeChannelMapper);
  }
}
