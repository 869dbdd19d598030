package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ListRepository;
import unnamed.Provider3;
import unnamed.TutorHistoryApi;

/**
 * Wraps a TutorHistoryApi in a new ListRepository on every get(). The provider is asked again each
 * time rather than cached.
 */
public final class TutorHistoryRepositoryImpl_Factory implements Provider3<ListRepository> {
  private final Provider3<TutorHistoryApi> apiProvider;

  private TutorHistoryRepositoryImpl_Factory(Provider3<TutorHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ListRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TutorHistoryRepositoryImpl_Factory create(Provider3<TutorHistoryApi> apiProvider) {
    return new TutorHistoryRepositoryImpl_Factory(apiProvider);
  }

  public static ListRepository newInstance(TutorHistoryApi api) {
    return new ListRepository(api);
  }
}
