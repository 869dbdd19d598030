/*
 * Builds a ListRepository around a TutorHistoryApi. create() stores the API provider, and each
 * get() resolves it once and passes it to newInstance(), which returns a new repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ListRepository;
import unnamed.TutorHistoryApi;
import javax.inject.Provider;

public final class TutorHistoryRepositoryImpl_Factory implements Provider<ListRepository> {
  private final Provider<TutorHistoryApi> apiProvider;

  private TutorHistoryRepositoryImpl_Factory(Provider<TutorHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ListRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TutorHistoryRepositoryImpl_Factory create(Provider<TutorHistoryApi> apiProvider) {
    return new TutorHistoryRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Direct route for callers that already hold the API, with no provider involved.
   */
  public static ListRepository newInstance(TutorHistoryApi api) {
    return new ListRepository(api);
  }
}
