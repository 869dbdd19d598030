package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.PracticeAttemptEntityToRequestMapper;
import unnamed.PracticeAttemptEntityToRequestMapperHolder;
import javax.inject.Provider;

/**
 * Holds no state; each get() builds a new PracticeAttemptEntityToRequestMapper.
 */
public final class PracticeAttemptEntityToRequestMapper_Factory implements Provider {
  @Override
  public PracticeAttemptEntityToRequestMapper get() {
    return newInstance();
  }

  /**
   * Returns the factory kept in the holder rather than allocating one.
   */
  public static PracticeAttemptEntityToRequestMapper_Factory create() {
    return PracticeAttemptEntityToRequestMapperHolder.FACTORY;
  }

  public static PracticeAttemptEntityToRequestMapper newInstance() {
    return new PracticeAttemptEntityToRequestMapper(0);
  }
}
