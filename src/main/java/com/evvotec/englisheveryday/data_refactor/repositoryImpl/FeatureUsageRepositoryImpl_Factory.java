/*
 * Supplies an ApiClientWrapper around a FeatureUsageApi. create() stores one provider, and each
 * get() resolves it, casts it and wraps it through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ApiClientWrapper;
import unnamed.FeatureUsageApi;
import javax.inject.Provider;

public final class FeatureUsageRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private FeatureUsageRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiClientWrapper get() {
    // A new wrapper is made on every call; a provider of the wrong type fails here with a
    // ClassCastException.
    return newInstance((FeatureUsageApi) apiProvider.get());
  }

  public static FeatureUsageRepositoryImpl_Factory create(Provider apiProvider) {
    return new FeatureUsageRepositoryImpl_Factory(apiProvider);
  }

  public static ApiClientWrapper newInstance(FeatureUsageApi api) {
    return new ApiClientWrapper(api);
  }
}
