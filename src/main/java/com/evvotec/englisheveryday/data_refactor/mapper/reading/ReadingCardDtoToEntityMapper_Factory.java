/*
 * Provides CardMapper instances for injection; get() forwards to newInstance(), which builds a new
 * mapper each call.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.CardMapper;
import unnamed.ReadingCardMapperHolder;
import javax.inject.Provider;

public final class ReadingCardDtoToEntityMapper_Factory implements Provider {
  @Override
  public CardMapper get() {
    return newInstance();
  }

  public static ReadingCardDtoToEntityMapper_Factory create() {
    // The factory comes from a static field of ReadingCardMapperHolder rather than a new
    // allocation.
    return ReadingCardMapperHolder.readingCardMapperFactory;
  }

  public static CardMapper newInstance() {
    return new CardMapper(0);
  }
}
