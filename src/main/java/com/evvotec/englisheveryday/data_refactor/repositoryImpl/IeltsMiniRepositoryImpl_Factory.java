/*
 * Supplies ResponseMapper2 objects built from an IeltsMiniApi and a StoreHolder. create() stores
 * both providers, and each get() resolves them, casts them and calls the constructor through
 * newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.IeltsMiniApi;
import unnamed.ResponseMapper2;
import unnamed.StoreHolder;
import javax.inject.Provider;

public final class IeltsMiniRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider mapperProvider;

  private IeltsMiniRepositoryImpl_Factory(Provider apiProvider,
      Provider mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResponseMapper2 get() {
    // The provider named mapperProvider must yield a StoreHolder, not a mapper type. A mismatch
    // throws a ClassCastException here.
    return newInstance((IeltsMiniApi) apiProvider.get(), (StoreHolder) mapperProvider.get());
  }

  public static IeltsMiniRepositoryImpl_Factory create(Provider apiProvider,
      Provider mapperProvider) {
    return new IeltsMiniRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static ResponseMapper2 newInstance(IeltsMiniApi api, StoreHolder mapper) {
    return new ResponseMapper2(api, mapper);
  }
}
