/*
 * Provides TransactionQrEntityMapper instances for injection. The factory has no fields, so get()
 * forwards to newInstance() and each call yields a separate mapper.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.purchase;

import app.mapping.TransactionQrEntityMapper;
import unnamed.TransactionQrMapperHolder;
import javax.inject.Provider;

public final class TransactionQrEntityMapper_Factory implements Provider {
  @Override
  public TransactionQrEntityMapper get() {
    return newInstance();
  }

  public static TransactionQrEntityMapper_Factory create() {
    // Reads the factory from a static field of TransactionQrMapperHolder rather than allocating
    // one.
    return TransactionQrMapperHolder.factory;
  }

  public static TransactionQrEntityMapper newInstance() {
    return new TransactionQrEntityMapper();
  }
}
