/*
 * Produces HistoryViewModel2 instances from two providers. get() takes one value from each, casts
 * them to CreateMockUseCase and GetMockHistoryUseCase, and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.GetMockHistoryUseCase;
import unnamed.CreateMockUseCase;
import unnamed.HistoryViewModel2;
import javax.inject.Provider;

public final class IeltsMockHubViewModel_Factory implements Provider {
  private final Provider createMockProvider;

  private final Provider getHistoryProvider;

  private IeltsMockHubViewModel_Factory(Provider createMockProvider,
      Provider getHistoryProvider) {
    this.createMockProvider = createMockProvider;
    this.getHistoryProvider = getHistoryProvider;
  }

  @Override
  public HistoryViewModel2 get() {
    // Each call builds a new HistoryViewModel2. A provider that returns another type throws
    // ClassCastException here, not when create is called.
    return newInstance((CreateMockUseCase) createMockProvider.get(), (GetMockHistoryUseCase) getHistoryProvider.get());
  }

  public static IeltsMockHubViewModel_Factory create(Provider createMockProvider,
      Provider getHistoryProvider) {
    return new IeltsMockHubViewModel_Factory(createMockProvider, getHistoryProvider);
  }

  public static HistoryViewModel2 newInstance(CreateMockUseCase createMock,
      GetMockHistoryUseCase getHistory) {
    return new HistoryViewModel2(createMock, getHistory);
  }
}
