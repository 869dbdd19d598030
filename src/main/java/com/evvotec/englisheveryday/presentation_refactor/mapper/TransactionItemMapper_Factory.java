package com.evvotec.englisheveryday.presentation_refactor.mapper;

import unnamed.PackageMapper2;
import unnamed.Provider3;
import unnamed.TransactionItemMapperHolder;

public final class TransactionItemMapper_Factory implements Provider3 {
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
}
