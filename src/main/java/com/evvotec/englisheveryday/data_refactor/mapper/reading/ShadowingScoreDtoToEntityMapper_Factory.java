/*
 * Provides AssessmentResultMapper instances for injection; each get() goes through newInstance()
 * and builds a new mapper.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.reading;

import unnamed.AssessmentResultMapper;
import unnamed.ShadowingScoreMapperHolder;
import javax.inject.Provider;

public final class ShadowingScoreDtoToEntityMapper_Factory implements Provider {
  @Override
  public AssessmentResultMapper get() {
    return newInstance();
  }

  public static ShadowingScoreDtoToEntityMapper_Factory create() {
    // Returns the factory stored in ShadowingScoreMapperHolder.FACTORY rather than a new one.
    return ShadowingScoreMapperHolder.FACTORY;
  }

  public static AssessmentResultMapper newInstance() {
    return new AssessmentResultMapper(0);
  }
}
