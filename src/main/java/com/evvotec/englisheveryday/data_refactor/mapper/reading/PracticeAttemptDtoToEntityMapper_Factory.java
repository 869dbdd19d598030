/*
 * Provides ClientInfoMapper instances for injection; one factory object lives in the nested holder
 * class, and each get() builds a new mapper through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.ClientInfoMapper;
import javax.inject.Provider;

public final class PracticeAttemptDtoToEntityMapper_Factory implements Provider {
  @Override
  public ClientInfoMapper get() {
    return newInstance();
  }

  public static PracticeAttemptDtoToEntityMapper_Factory create() {
    // Java initializes the nested holder class only when this line first runs, so the factory is
    // created lazily and the JVM guarantees it is built once, even under concurrent calls.
    return PracticeAttemptDtoToEntityMapperHolder.FACTORY;
  }

  public static ClientInfoMapper newInstance() {
    return new ClientInfoMapper(0);
  }

  private static final class PracticeAttemptDtoToEntityMapperHolder {
    private static final PracticeAttemptDtoToEntityMapper_Factory FACTORY = new PracticeAttemptDtoToEntityMapper_Factory();
  }
}
