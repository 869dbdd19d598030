package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.IeltsMiniApi;
import unnamed.Provider3;
import unnamed.ResponseMapper2;
import unnamed.StoreHolder;

/**
 * Produces a ResponseMapper2 from an IeltsMiniApi and the object from mapperProvider, which must
 * be a StoreHolder.
 */
public final class IeltsMiniRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private final Provider3 mapperProvider;

  private IeltsMiniRepositoryImpl_Factory(Provider3 apiProvider,
      Provider3 mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResponseMapper2 get() {
    // A provider bound to another type makes this cast throw ClassCastException on every get().
    return newInstance((IeltsMiniApi) apiProvider.get(), (StoreHolder) mapperProvider.get());
  }

  public static IeltsMiniRepositoryImpl_Factory create(Provider3 apiProvider,
      Provider3 mapperProvider) {
    return new IeltsMiniRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static ResponseMapper2 newInstance(IeltsMiniApi api, StoreHolder mapper) {
    return new ResponseMapper2(api, mapper);
  }
}
