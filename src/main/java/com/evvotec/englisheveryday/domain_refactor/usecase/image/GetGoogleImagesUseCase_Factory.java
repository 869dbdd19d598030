/*
 * Builds GetGoogleImagesUseCase objects through a raw javax.inject Provider of the data source.
 * create wraps the Provider, and get pulls a value from it, casts that value to ApiService and
 * passes it to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.image;

import unnamed.ApiService;
import unnamed.GetGoogleImagesUseCase;
import javax.inject.Provider;

public final class GetGoogleImagesUseCase_Factory implements Provider {
  private final Provider dataSourceProvider;

  private GetGoogleImagesUseCase_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetGoogleImagesUseCase get() {
    // No instance is cached, so each call asks the Provider again and builds a new use case.
    return newInstance((ApiService) dataSourceProvider.get());
  }

  public static GetGoogleImagesUseCase_Factory create(Provider dataSourceProvider) {
    return new GetGoogleImagesUseCase_Factory(dataSourceProvider);
  }

  public static GetGoogleImagesUseCase newInstance(ApiService dataSource) {
    return new GetGoogleImagesUseCase(dataSource);
  }
}
