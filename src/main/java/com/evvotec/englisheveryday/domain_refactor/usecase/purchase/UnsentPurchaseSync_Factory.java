/*
 * Builds PurchaseManager objects from two dependencies, a BillingRepository and a PostBodyUseCase,
 * each supplied by its own Provider. create stores both Providers, and get resolves them and
 * passes the results to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.purchase;

import repository.BillingRepository;
import unnamed.PurchaseManager;
import purchase.PostBodyUseCase;
import javax.inject.Provider;

public final class UnsentPurchaseSync_Factory implements Provider {
  private final Provider billingProvider;

  private final Provider purchaseToSystemProvider;

  private UnsentPurchaseSync_Factory(Provider billingProvider,
      Provider purchaseToSystemProvider) {
    this.billingProvider = billingProvider;
    this.purchaseToSystemProvider = purchaseToSystemProvider;
  }

  @Override
  public PurchaseManager get() {
    // Java evaluates arguments left to right, so the billing Provider is resolved before the
    // purchaseToSystem one; either cast throws ClassCastException on a wrongly typed value.
    return newInstance((BillingRepository) billingProvider.get(),
        (PostBodyUseCase) purchaseToSystemProvider.get());
  }

  /**
   * The Providers must be passed in constructor order, billing first and then purchaseToSystem, or
   * the casts in get fail.
   */
  public static UnsentPurchaseSync_Factory create(Provider billingProvider,
      Provider purchaseToSystemProvider) {
    return new UnsentPurchaseSync_Factory(billingProvider, purchaseToSystemProvider);
  }

  public static PurchaseManager newInstance(BillingRepository billing,
      PostBodyUseCase purchaseToSystem) {
    return new PurchaseManager(billing, purchaseToSystem);
  }
}
