package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.CardMapper;
import unnamed.Provider3;
import unnamed.ReadingFeedDtoToEntityMapper;

/**
 * Depends on a CardMapper provider, which is queried on each get() and never at construction.
 */
public final class ReadingFeedDtoToEntityMapper_Factory implements Provider3 {
  private final Provider3 cardMapperProvider;

  @Override
  public ReadingFeedDtoToEntityMapper get() {
    // The cast throws ClassCastException if the provider yields anything other than a CardMapper.
    return newInstance((CardMapper) cardMapperProvider.get());
  }

  private ReadingFeedDtoToEntityMapper_Factory(Provider3 cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static ReadingFeedDtoToEntityMapper_Factory create(Provider3 cardMapperProvider) {
    return new ReadingFeedDtoToEntityMapper_Factory(cardMapperProvider);
  }

  public static ReadingFeedDtoToEntityMapper newInstance(CardMapper cardMapper) {
    return new ReadingFeedDtoToEntityMapper(cardMapper);
  }
}
