/*
 * Provides ReadingPracticeMapper objects for injection through a factory that create() reads from
 * a static field.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.MapperFactories;
import unnamed.ReadingPracticeMapper;
import javax.inject.Provider;

/**
 * Stateless; each get() returns a new ReadingPracticeMapper.
 */
public final class ReadingPracticeDtoToEntityMapper_Factory implements Provider {
  @Override
  public ReadingPracticeMapper get() {
    return newInstance();
  }

  public static ReadingPracticeDtoToEntityMapper_Factory create() {
    // No factory is allocated here; the result is whatever
    // MapperFactories.readingPracticeMapperFactory holds when called.
    return MapperFactories.readingPracticeMapperFactory;
  }

  public static ReadingPracticeMapper newInstance() {
    // get() uses this same construction, and it stays open to callers that build the mapper
    // directly.
    return new ReadingPracticeMapper(0);
  }
}
