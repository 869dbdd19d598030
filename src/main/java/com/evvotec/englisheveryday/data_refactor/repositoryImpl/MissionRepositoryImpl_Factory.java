/*
 * Wraps a MissionApi in an ApiHolder. create() keeps the MissionApi provider, and each get() asks
 * it for an API and builds a new ApiHolder around it through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ApiHolder;
import unnamed.MissionApi;
import javax.inject.Provider;

public final class MissionRepositoryImpl_Factory implements Provider<ApiHolder> {
  private final Provider<MissionApi> apiProvider;

  private MissionRepositoryImpl_Factory(Provider<MissionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiHolder get() {
    return newInstance(apiProvider.get());
  }

  public static MissionRepositoryImpl_Factory create(Provider<MissionApi> apiProvider) {
    return new MissionRepositoryImpl_Factory(apiProvider);
  }

  public static ApiHolder newInstance(MissionApi api) {
    return new ApiHolder(api);
  }
}
