package com.evvotec.englisheveryday.presentation_refactor.mapper;

import unnamed.DefaultInit;
import unnamed.TransactionQrItemMapperHolder;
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
}
