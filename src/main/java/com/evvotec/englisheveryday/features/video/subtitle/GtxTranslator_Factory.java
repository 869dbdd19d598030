/*
 * Supplies GtxTranslator objects to dependency injection: create() returns the shared factory kept
 * in GtxTranslatorFactoryHolder, and each get() builds a new GtxTranslator through newInstance().
 */
package com.evvotec.englisheveryday.features.video.subtitle;

import unnamed.GtxTranslator;
import unnamed.GtxTranslatorFactoryHolder;
import javax.inject.Provider;

public final class GtxTranslator_Factory implements Provider<GtxTranslator> {
  @Override
  public GtxTranslator get() {
    return newInstance();
  }

  public static GtxTranslator_Factory create() {
    return GtxTranslatorFactoryHolder.INSTANCE;
  }

  public static GtxTranslator newInstance() {
    return new GtxTranslator();
  }
}
