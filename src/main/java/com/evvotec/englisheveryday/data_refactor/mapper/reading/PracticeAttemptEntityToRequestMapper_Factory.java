/*
 * Feeds AttemptRequestMapper objects to dependency injection; create() returns one factory kept in
 * a lazily initialized nested holder, and get() and newInstance() share one construction path.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.AttemptRequestMapper;
import javax.inject.Provider;

/**
 * Holds no state; each get() builds a new AttemptRequestMapper.
 */
public final class PracticeAttemptEntityToRequestMapper_Factory implements Provider {
  @Override
  public AttemptRequestMapper get() {
    return newInstance();
  }

  public static PracticeAttemptEntityToRequestMapper_Factory create() {
    // The holder class is initialized and its FACTORY field set only on first access here, so no
    // factory exists before the first create() call.
    return PracticeAttemptEntityToRequestMapperHolder.FACTORY;
  }

  public static AttemptRequestMapper newInstance() {
    // Public and static, so callers outside injection can build the mapper the same way get()
    // does.
    return new AttemptRequestMapper(0);
  }

  private static final class PracticeAttemptEntityToRequestMapperHolder {
    private static final PracticeAttemptEntityToRequestMapper_Factory FACTORY = new PracticeAttemptEntityToRequestMapper_Factory();
  }
}
