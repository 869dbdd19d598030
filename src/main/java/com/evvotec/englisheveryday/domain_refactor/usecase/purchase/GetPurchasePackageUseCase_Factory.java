/*
 * Creates PurchasePackageViewModel objects from a PurchasePackageRepository: create keeps a
 * Provider, get resolves it and casts the result, and newInstance builds the view model.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.PurchasePackageRepository;
import unnamed.PurchasePackageViewModel;
import javax.inject.Provider;

public final class GetPurchasePackageUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  private GetPurchasePackageUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public PurchasePackageViewModel get() {
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static GetPurchasePackageUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new GetPurchasePackageUseCase_Factory(purchasePackageRepositoryProvider);
  }

  /**
   * Returns a new view model on every call and needs no Provider, so it suits callers that already
   * hold the repository.
   */
  public static PurchasePackageViewModel newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new PurchasePackageViewModel(purchasePackageRepository);
  }
}
