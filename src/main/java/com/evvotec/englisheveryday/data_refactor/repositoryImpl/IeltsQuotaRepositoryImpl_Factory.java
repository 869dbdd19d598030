/*
 * Supplies IeltsQuotaRepositoryImpl objects. create() stores one provider, and each get() resolves
 * it, casts it to IeltsQuotaApi and builds a new repository through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.IeltsQuotaApi;
import unnamed.IeltsQuotaRepositoryImpl;
import javax.inject.Provider;

public final class IeltsQuotaRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private IeltsQuotaRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IeltsQuotaRepositoryImpl get() {
    // Nothing is cached, so each call yields a separate repository instance.
    return newInstance((IeltsQuotaApi) apiProvider.get());
  }

  public static IeltsQuotaRepositoryImpl_Factory create(Provider apiProvider) {
    return new IeltsQuotaRepositoryImpl_Factory(apiProvider);
  }

  public static IeltsQuotaRepositoryImpl newInstance(IeltsQuotaApi api) {
    return new IeltsQuotaRepositoryImpl(api);
  }
}
