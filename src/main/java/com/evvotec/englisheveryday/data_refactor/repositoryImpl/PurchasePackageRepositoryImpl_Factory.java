/*
 * Builds PurchasePackageRepositoryImpl objects from a TransactionApi and two mappers, a
 * PackageMapper and a TransactionQrEntityMapper. create() captures one Provider for each. get()
 * resolves all three in that order and passes them to newInstance(), which calls the repository
 * constructor with the same argument order. Nothing is cached, so each get() yields a separate
 * repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.PackageMapper;
import unnamed.PurchasePackageRepositoryImpl;
import unnamed.TransactionApi;
import app.mapping.TransactionQrEntityMapper;
import javax.inject.Provider;

public final class PurchasePackageRepositoryImpl_Factory implements Provider<PurchasePackageRepositoryImpl> {
  private final Provider<TransactionApi> purchaseApiProvider;

  /**
   * Typed as PackageMapper, although the field and parameter names call it
   * transactionEntityMapper. It is passed in the second constructor slot.
   */
  private final Provider<PackageMapper> transactionEntityMapperProvider;

  private final Provider<TransactionQrEntityMapper> transactionQrEntityMapperProvider;

  private PurchasePackageRepositoryImpl_Factory(Provider<TransactionApi> purchaseApiProvider,
      Provider<PackageMapper> transactionEntityMapperProvider,
      Provider<TransactionQrEntityMapper> transactionQrEntityMapperProvider) {
    this.purchaseApiProvider = purchaseApiProvider;
    this.transactionEntityMapperProvider = transactionEntityMapperProvider;
    this.transactionQrEntityMapperProvider = transactionQrEntityMapperProvider;
  }

  @Override
  public PurchasePackageRepositoryImpl get() {
    return newInstance(purchaseApiProvider.get(), transactionEntityMapperProvider.get(), transactionQrEntityMapperProvider.get());
  }

  public static PurchasePackageRepositoryImpl_Factory create(
      Provider<TransactionApi> purchaseApiProvider,
      Provider<PackageMapper> transactionEntityMapperProvider,
      Provider<TransactionQrEntityMapper> transactionQrEntityMapperProvider) {
    return new PurchasePackageRepositoryImpl_Factory(purchaseApiProvider, transactionEntityMapperProvider, transactionQrEntityMapperProvider);
  }

  /**
   * Callers holding ready-made dependencies can call this directly. It does no checks of its own,
   * so any null passes straight to the repository constructor.
   */
  public static PurchasePackageRepositoryImpl newInstance(TransactionApi purchaseApi,
      PackageMapper transactionEntityMapper,
      TransactionQrEntityMapper transactionQrEntityMapper) {
    return new PurchasePackageRepositoryImpl(purchaseApi, transactionEntityMapper, transactionQrEntityMapper);
  }
}
