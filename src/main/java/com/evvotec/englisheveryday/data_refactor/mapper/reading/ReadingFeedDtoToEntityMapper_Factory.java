/*
 * Builds FeedMapper objects around a CardMapper taken from an injected provider; create() stores
 * that provider, and every get() queries it once and passes the result to newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.CardMapper;
import unnamed.FeedMapper;
import javax.inject.Provider;

public final class ReadingFeedDtoToEntityMapper_Factory implements Provider {
  private final Provider cardMapperProvider;

  @Override
  public FeedMapper get() {
    // Casts the untyped provider result; a provider of any other type throws ClassCastException
    // here.
    return newInstance((CardMapper) cardMapperProvider.get());
  }

  private ReadingFeedDtoToEntityMapper_Factory(Provider cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static ReadingFeedDtoToEntityMapper_Factory create(Provider cardMapperProvider) {
    // A new factory is made per create() call, holding only the given provider.
    return new ReadingFeedDtoToEntityMapper_Factory(cardMapperProvider);
  }

  public static FeedMapper newInstance(CardMapper cardMapper) {
    return new FeedMapper(cardMapper);
  }
}
