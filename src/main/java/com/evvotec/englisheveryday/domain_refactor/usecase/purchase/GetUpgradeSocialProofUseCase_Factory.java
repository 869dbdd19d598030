/*
 * Builds PurchasePackageViewModel2 objects around a PurchasePackageRepository: get resolves the
 * stored Provider at call time and hands the cast value to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.PurchasePackageRepository;
import unnamed.PurchasePackageViewModel2;
import javax.inject.Provider;

public final class GetUpgradeSocialProofUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  private GetUpgradeSocialProofUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public PurchasePackageViewModel2 get() {
    // Because the Provider is raw, a wrongly typed value is caught only here, as a
    // ClassCastException; a new object is returned on each call.
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetUpgradeSocialProofUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new GetUpgradeSocialProofUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static PurchasePackageViewModel2 newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new PurchasePackageViewModel2(purchasePackageRepository);
  }
}
