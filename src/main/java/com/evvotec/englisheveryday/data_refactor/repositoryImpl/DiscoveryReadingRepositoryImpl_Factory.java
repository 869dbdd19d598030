package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CardModelMapper;
import unnamed.DiscoveryReadingRepositoryImpl;
import unnamed.FeedMapper;
import unnamed.Provider3;
import unnamed.ReadingApi;

/**
 * Builds a DiscoveryReadingRepositoryImpl from a ReadingApi, a FeedMapper and a CardModelMapper.
 */
public final class DiscoveryReadingRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private final Provider3 feedMapperProvider;

  private final Provider3 articleMapperProvider;

  private DiscoveryReadingRepositoryImpl_Factory(Provider3 apiProvider,
      Provider3 feedMapperProvider, Provider3 articleMapperProvider) {
    this.apiProvider = apiProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public DiscoveryReadingRepositoryImpl get() {
    // articleMapperProvider must yield a CardModelMapper; since every provider is typed Provider3,
    // mixing up the two mapper providers compiles and only fails here.
    return newInstance((ReadingApi) apiProvider.get(), (FeedMapper) feedMapperProvider.get(), (CardModelMapper) articleMapperProvider.get());
  }

  public static DiscoveryReadingRepositoryImpl_Factory create(Provider3 apiProvider,
      Provider3 feedMapperProvider, Provider3 articleMapperProvider) {
    return new DiscoveryReadingRepositoryImpl_Factory(apiProvider, feedMapperProvider, articleMapperProvider);
  }

  public static DiscoveryReadingRepositoryImpl newInstance(ReadingApi api, FeedMapper feedMapper,
      CardModelMapper articleMapper) {
    return new DiscoveryReadingRepositoryImpl(api, feedMapper, articleMapper);
  }
}
