package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.GetAffiliateCodePackageUseCase;
import unnamed.PurchasePackageRepository;
import unnamed.Provider3;

/**
 * Each get() builds a new GetAffiliateCodePackageUseCase from the PurchasePackageRepository the
 * provider returns.
 */
public final class GetAffiliateCodePackageUseCase_Factory implements Provider3 {
  private final Provider3 purchasePackageRepositoryProvider;

  private GetAffiliateCodePackageUseCase_Factory(
      Provider3 purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public GetAffiliateCodePackageUseCase get() {
    // The provider is consulted on every call, and ClassCastException follows if it yields a
    // different type.
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetAffiliateCodePackageUseCase_Factory create(
      Provider3 purchasePackageRepositoryProvider) {
    return new GetAffiliateCodePackageUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static GetAffiliateCodePackageUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new GetAffiliateCodePackageUseCase(purchasePackageRepository);
  }
}
