/*
 * Supplies GetBankOrderStatusUseCase objects, each built around a PurchasePackageRepository that
 * the stored Provider yields on each get call.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.GetBankOrderStatusUseCase;
import unnamed.PurchasePackageRepository;
import javax.inject.Provider;

public final class GetBankOrderStatusUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  private GetBankOrderStatusUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public GetBankOrderStatusUseCase get() {
    // Each call resolves the Provider anew and returns a new use case; a value that is not a
    // PurchasePackageRepository raises ClassCastException.
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetBankOrderStatusUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new GetBankOrderStatusUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static GetBankOrderStatusUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new GetBankOrderStatusUseCase(purchasePackageRepository);
  }
}
