/*
 * Supplies BillingRepository objects. create() keeps one Context provider, and each get() fetches
 * the Context, casts it and builds a new repository through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import android.content.Context;

import unnamed.BillingRepository;
import javax.inject.Provider;

public final class BillingRepositoryImpl_Factory implements Provider {
  private final Provider contextProvider;

  private BillingRepositoryImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepository get() {
    // A provider that yields anything other than a Context throws a ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider contextProvider) {
    return new BillingRepositoryImpl_Factory(contextProvider);
  }

  public static BillingRepository newInstance(Context context) {
    return new BillingRepository(context);
  }
}
