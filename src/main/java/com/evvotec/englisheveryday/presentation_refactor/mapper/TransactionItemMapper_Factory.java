/*
 * Provider that constructs a new PackageMapper2 with argument 0 on every get; create returns one
 * factory, built lazily.
 */
package com.evvotec.englisheveryday.presentation_refactor.mapper;

import unnamed.PackageMapper2;
import javax.inject.Provider;

public final class TransactionItemMapper_Factory implements Provider {
  @Override
  public PackageMapper2 get() {
    return newInstance();
  }

  public static TransactionItemMapper_Factory create() {
    return TransactionItemMapperHolder.INSTANCE;
  }

  public static PackageMapper2 newInstance() {
    return new PackageMapper2(0);
  }

  /**
   * Initialized on the first create call, after which the same factory serves all callers without
   * locking.
   */
  private static final class TransactionItemMapperHolder {
    private static final TransactionItemMapper_Factory INSTANCE = new TransactionItemMapper_Factory();
  }
}
