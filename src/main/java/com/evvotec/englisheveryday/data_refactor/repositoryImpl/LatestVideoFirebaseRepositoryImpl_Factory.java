/*
 * Supplies a new LatestVideoFirebaseRepositoryImpl on each get() or newInstance() call and needs
 * no dependencies. create() returns one factory that all its callers share.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.LatestVideoFirebaseRepositoryImpl;
import javax.inject.Provider;

public final class LatestVideoFirebaseRepositoryImpl_Factory implements Provider<LatestVideoFirebaseRepositoryImpl> {
  @Override
  public LatestVideoFirebaseRepositoryImpl get() {
    return newInstance();
  }

  public static LatestVideoFirebaseRepositoryImpl_Factory create() {
    return LatestVideoFirebaseFactories.factory;
  }

  public static LatestVideoFirebaseRepositoryImpl newInstance() {
    return new LatestVideoFirebaseRepositoryImpl();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call. The factory is
   * therefore built lazily and only once, and every later create() returns that same object.
   */
  private static final class LatestVideoFirebaseFactories {
    private static final LatestVideoFirebaseRepositoryImpl_Factory factory = new LatestVideoFirebaseRepositoryImpl_Factory();
  }
}
