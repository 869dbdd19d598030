/*
 * Supplies DiscoveryReadingRepositoryImpl objects. create() stores providers for a ReadingApi, a
 * FeedMapper and a CardModelMapper, and each get() resolves all three, casts them and passes them
 * to the constructor through newInstance(). No instance is cached, so every call creates a new
 * repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CardModelMapper;
import unnamed.DiscoveryReadingRepositoryImpl;
import unnamed.FeedMapper;
import unnamed.ReadingApi;
import javax.inject.Provider;

public final class DiscoveryReadingRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider feedMapperProvider;

  /**
   * Holds the provider whose result becomes the CardModelMapper, which reaches newInstance() as
   * the articleMapper argument.
   */
  private final Provider articleMapperProvider;

  private DiscoveryReadingRepositoryImpl_Factory(Provider apiProvider,
      Provider feedMapperProvider, Provider articleMapperProvider) {
    this.apiProvider = apiProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public DiscoveryReadingRepositoryImpl get() {
    // articleMapperProvider must yield a CardModelMapper; since every provider is typed Provider,
    // mixing up the two mapper providers compiles and only fails here.
    return newInstance((ReadingApi) apiProvider.get(), (FeedMapper) feedMapperProvider.get(), (CardModelMapper) articleMapperProvider.get());
  }

  public static DiscoveryReadingRepositoryImpl_Factory create(Provider apiProvider,
      Provider feedMapperProvider, Provider articleMapperProvider) {
    return new DiscoveryReadingRepositoryImpl_Factory(apiProvider, feedMapperProvider, articleMapperProvider);
  }

  /**
   * Usable directly with ready-made mappers. The constructor receives api, feedMapper and
   * articleMapper in that order.
   */
  public static DiscoveryReadingRepositoryImpl newInstance(ReadingApi api, FeedMapper feedMapper,
      CardModelMapper articleMapper) {
    return new DiscoveryReadingRepositoryImpl(api, feedMapper, articleMapper);
  }
}
