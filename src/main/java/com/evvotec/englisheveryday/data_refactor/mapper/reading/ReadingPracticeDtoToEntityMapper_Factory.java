package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.MapperFactories;
import unnamed.ReadingPracticeDtoToEntityMapper;
import javax.inject.Provider;

/**
 * Stateless; each get() returns a new ReadingPracticeDtoToEntityMapper.
 */
public final class ReadingPracticeDtoToEntityMapper_Factory implements Provider {
  @Override
  public ReadingPracticeDtoToEntityMapper get() {
    return newInstance();
  }

  /**
   * Returns the factory stored in MapperFactories rather than a new one.
   */
  public static ReadingPracticeDtoToEntityMapper_Factory create() {
    return MapperFactories.readingPracticeMapperFactory;
  }

  public static ReadingPracticeDtoToEntityMapper newInstance() {
    return new ReadingPracticeDtoToEntityMapper(0);
  }
}
