/*
 * Supplies UnavailableLatestVideoApi objects through the javax.inject Provider interface. get()
 * and newInstance() both build a new object on every call, while create() returns the factory
 * stored in LatestVideoRepositoryFactories.factory.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.LatestVideoRepositoryFactories;
import unnamed.UnavailableLatestVideoApi;
import javax.inject.Provider;

public final class LatestVideoBackendRepositoryImpl_Factory implements Provider<UnavailableLatestVideoApi> {
  @Override
  public UnavailableLatestVideoApi get() {
    return newInstance();
  }

  public static LatestVideoBackendRepositoryImpl_Factory create() {
    return LatestVideoRepositoryFactories.factory;
  }

  public static UnavailableLatestVideoApi newInstance() {
    // Every instance receives the same fixed constructor argument, 0.
    return new UnavailableLatestVideoApi(0);
  }
}
