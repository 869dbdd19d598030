/*
 * Builds CardModelMapper objects that depend on a CardMapper. The factory keeps the CardMapper
 * provider and asks it for a mapper on every get(), so each CardModelMapper receives whatever
 * instance that provider yields at that moment.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.CardMapper;
import unnamed.CardModelMapper;
import javax.inject.Provider;

public final class ReadingArticleDtoToEntityMapper_Factory implements Provider {
  private final Provider cardMapperProvider;

  @Override
  public CardModelMapper get() {
    // The raw Provider result is cast here, so a provider that supplies another type fails with
    // ClassCastException on this call, not when create() runs.
    return newInstance((CardMapper) cardMapperProvider.get());
  }

  private ReadingArticleDtoToEntityMapper_Factory(Provider cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  /**
   * Each create() call wraps the given provider in a new factory; nothing is cached.
   */
  public static ReadingArticleDtoToEntityMapper_Factory create(Provider cardMapperProvider) {
    return new ReadingArticleDtoToEntityMapper_Factory(cardMapperProvider);
  }

  public static CardModelMapper newInstance(CardMapper cardMapper) {
    return new CardModelMapper(cardMapper);
  }
}
