package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.IeltsQuotaApi;
import unnamed.IeltsQuotaRepositoryImpl;
import unnamed.Provider3;

/**
 * Wraps an IeltsQuotaApi in a new IeltsQuotaRepositoryImpl on each get().
 */
public final class IeltsQuotaRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private IeltsQuotaRepositoryImpl_Factory(Provider3 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IeltsQuotaRepositoryImpl get() {
    return newInstance((IeltsQuotaApi) apiProvider.get());
  }

  /**
   * A null provider is stored as is and only fails when get() runs.
   */
  public static IeltsQuotaRepositoryImpl_Factory create(Provider3 apiProvider) {
    return new IeltsQuotaRepositoryImpl_Factory(apiProvider);
  }

  public static IeltsQuotaRepositoryImpl newInstance(IeltsQuotaApi api) {
    return new IeltsQuotaRepositoryImpl(api);
  }
}
