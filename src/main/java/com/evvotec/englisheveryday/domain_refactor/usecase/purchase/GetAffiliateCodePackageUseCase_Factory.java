/*
 * Produces GetAffiliateCodePackageUseCase objects: get pulls a PurchasePackageRepository from the
 * wrapped Provider at call time and passes it to newInstance, which does the construction.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.GetAffiliateCodePackageUseCase;
import unnamed.PurchasePackageRepository;
import javax.inject.Provider;

public final class GetAffiliateCodePackageUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  /**
   * Private so that create is the only way to build the factory; the Provider is stored without
   * any check.
   */
  private GetAffiliateCodePackageUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public GetAffiliateCodePackageUseCase get() {
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetAffiliateCodePackageUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new GetAffiliateCodePackageUseCase_Factory(purchasePackageRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can skip the Provider and call this directly.
   */
  public static GetAffiliateCodePackageUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new GetAffiliateCodePackageUseCase(purchasePackageRepository);
  }
}
