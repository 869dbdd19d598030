/*
 * Supplies GetTransactionQrUseCase objects, each built from a PurchasePackageRepository that the
 * wrapped Provider returns when get is called.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.GetTransactionQrUseCase;
import unnamed.PurchasePackageRepository;
import javax.inject.Provider;

public final class GetTransactionQrUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  private GetTransactionQrUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public GetTransactionQrUseCase get() {
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  /**
   * The constructor is private, so a factory exists only through this method; it stores the
   * Provider unchecked, and a null Provider fails on the first get.
   */
  public static GetTransactionQrUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new GetTransactionQrUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static GetTransactionQrUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new GetTransactionQrUseCase(purchasePackageRepository);
  }
}
