/*
 * Supplies a new DefaultBackendFactory on each get() or newInstance() call, with no dependencies.
 * create() returns the factory stored in LearnSettingsFactoryHolder.FACTORY rather than building a
 * new one.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.DefaultBackendFactory;
import unnamed.LearnSettingsFactoryHolder;
import javax.inject.Provider;

public final class LearnSettingsLocalRepositoryImpl_Factory implements Provider<DefaultBackendFactory> {
  @Override
  public DefaultBackendFactory get() {
    return newInstance();
  }

  public static LearnSettingsLocalRepositoryImpl_Factory create() {
    return LearnSettingsFactoryHolder.FACTORY;
  }

  public static DefaultBackendFactory newInstance() {
    return new DefaultBackendFactory();
  }
}
