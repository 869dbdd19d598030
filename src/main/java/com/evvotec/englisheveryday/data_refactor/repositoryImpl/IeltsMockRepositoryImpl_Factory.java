/*
 * Supplies IeltsMockRepositoryImpl objects. create() keeps two providers, and each get() resolves
 * them, casts the first to MockAttemptService and the second to MockAttemptMapper, and passes both
 * to the constructor via newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.IeltsMockRepositoryImpl;
import unnamed.MockAttemptMapper;
import unnamed.MockAttemptService;
import javax.inject.Provider;

public final class IeltsMockRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider mapperProvider;

  private IeltsMockRepositoryImpl_Factory(Provider apiProvider,
      Provider mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IeltsMockRepositoryImpl get() {
    // apiProvider must yield a MockAttemptService. A swap with mapperProvider compiles, because
    // both are raw Provider, but throws a ClassCastException here.
    return newInstance((MockAttemptService) apiProvider.get(), (MockAttemptMapper) mapperProvider.get());
  }

  public static IeltsMockRepositoryImpl_Factory create(Provider apiProvider,
      Provider mapperProvider) {
    return new IeltsMockRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static IeltsMockRepositoryImpl newInstance(MockAttemptService api,
      MockAttemptMapper mapper) {
    return new IeltsMockRepositoryImpl(api, mapper);
  }
}
