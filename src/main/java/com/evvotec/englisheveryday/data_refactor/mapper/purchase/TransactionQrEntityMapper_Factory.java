package com.evvotec.englisheveryday.data_refactor.mapper.purchase;

import unnamed.Provider3;
import unnamed.TransactionQrEntityMapper;
import unnamed.TransactionQrMapperHolder;

/**
 * Stateless; get() builds a fresh TransactionQrEntityMapper on each call.
 */
public final class TransactionQrEntityMapper_Factory implements Provider3 {
  @Override
  public TransactionQrEntityMapper get() {
    return newInstance();
  }

  /**
   * Returns the instance held by TransactionQrMapperHolder.
   */
  public static TransactionQrEntityMapper_Factory create() {
    return TransactionQrMapperHolder.factory;
  }

  public static TransactionQrEntityMapper newInstance() {
    return new TransactionQrEntityMapper();
  }
}
