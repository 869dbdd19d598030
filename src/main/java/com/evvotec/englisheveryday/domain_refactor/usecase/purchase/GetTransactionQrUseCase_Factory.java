package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.GetTransactionQrUseCase;
import unnamed.Provider3;
import unnamed.PurchasePackageRepository;

/**
 * Each get() creates a new GetTransactionQrUseCase over the PurchasePackageRepository from the
 * provider.
 */
public final class GetTransactionQrUseCase_Factory implements Provider3 {
  private final Provider3 purchasePackageRepositoryProvider;

  private GetTransactionQrUseCase_Factory(
      Provider3 purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public GetTransactionQrUseCase get() {
    // The provider is called on every get(), never once up front, because the constructor only
    // stores it.
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetTransactionQrUseCase_Factory create(
      Provider3 purchasePackageRepositoryProvider) {
    return new GetTransactionQrUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static GetTransactionQrUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new GetTransactionQrUseCase(purchasePackageRepository);
  }
}
