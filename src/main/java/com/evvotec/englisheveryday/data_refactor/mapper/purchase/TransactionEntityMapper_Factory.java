/*
 * Provides PackageMapper instances for injection; get() and newInstance() both build a new mapper
 * that takes no arguments, once per call.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.purchase;

import unnamed.MapperFactoryHolder;
import unnamed.PackageMapper;
import javax.inject.Provider;

public final class TransactionEntityMapper_Factory implements Provider {
  @Override
  public PackageMapper get() {
    return newInstance();
  }

  public static TransactionEntityMapper_Factory create() {
    // Hands back the factory kept in MapperFactoryHolder's static field; no new factory is built
    // here.
    return MapperFactoryHolder.mapperFactory;
  }

  public static PackageMapper newInstance() {
    return new PackageMapper();
  }
}
