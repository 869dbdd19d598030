/*
 * Produces PurchasePackageUseCase objects from a PurchasePackageRepository supplied by the wrapped
 * Provider; create makes the factory, and get or newInstance make the use case.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import unnamed.PurchasePackageRepository;
import unnamed.PurchasePackageUseCase;
import javax.inject.Provider;

public final class PurchaseToSystemUseCase_Factory implements Provider {
  private final Provider purchasePackageRepositoryProvider;

  private PurchaseToSystemUseCase_Factory(
      Provider purchasePackageRepositoryProvider) {
    this.purchasePackageRepositoryProvider = purchasePackageRepositoryProvider;
  }

  @Override
  public PurchasePackageUseCase get() {
    // The Provider is consulted on every call and nothing is cached, so two calls give two
    // distinct use cases.
    return newInstance((PurchasePackageRepository) purchasePackageRepositoryProvider.get());
  }

  public static PurchaseToSystemUseCase_Factory create(
      Provider purchasePackageRepositoryProvider) {
    return new PurchaseToSystemUseCase_Factory(purchasePackageRepositoryProvider);
  }

  public static PurchasePackageUseCase newInstance(
      PurchasePackageRepository purchasePackageRepository) {
    return new PurchasePackageUseCase(purchasePackageRepository);
  }
}
