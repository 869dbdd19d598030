/*
 * Supplies a new StreakDataSource on every get() or newInstance() call, with no dependencies.
 * create() returns a single factory built lazily in a nested holder class.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.StreakDataSource;
import javax.inject.Provider;

public final class StreakFirebaseRepositoryImpl_Factory implements Provider<StreakDataSource> {
  @Override
  public StreakDataSource get() {
    return newInstance();
  }

  public static StreakFirebaseRepositoryImpl_Factory create() {
    return StreakDataSourceFactoryHolder.factory;
  }

  public static StreakDataSource newInstance() {
    return new StreakDataSource();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so the shared factory
   * exists only after that first call.
   */
  private static final class StreakDataSourceFactoryHolder {
    private static final StreakFirebaseRepositoryImpl_Factory factory = new StreakFirebaseRepositoryImpl_Factory();
  }
}
