/*
 * Provider that constructs a new DefaultInit with argument 0 on every get; create returns one
 * factory, built lazily.
 */
package com.evvotec.englisheveryday.presentation_refactor.mapper;

import unnamed.DefaultInit;
import javax.inject.Provider;

public final class TransactionQrItemMapper_Factory implements Provider {
  @Override
  public DefaultInit get() {
    return newInstance();
  }

  public static TransactionQrItemMapper_Factory create() {
    return TransactionQrItemMapperHolder.INSTANCE;
  }

  public static DefaultInit newInstance() {
    return new DefaultInit(0);
  }

  /**
   * Initialized on the first create call, after which the same factory serves all callers without
   * locking.
   */
  private static final class TransactionQrItemMapperHolder {
    private static final TransactionQrItemMapper_Factory INSTANCE = new TransactionQrItemMapper_Factory();
  }
}
