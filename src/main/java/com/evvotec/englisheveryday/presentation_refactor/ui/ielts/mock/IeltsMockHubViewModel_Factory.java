package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.GetMockHistoryUseCase;
import unnamed.Provider3;
import unnamed.CreateMockUseCase;
import unnamed.HistoryViewModel2;

/**
 * Builds a HistoryViewModel2 from two providers; every get() constructs a new one.
 */
public final class IeltsMockHubViewModel_Factory implements Provider3 {
  private final Provider3 createMockProvider;

  private final Provider3 getHistoryProvider;

  private IeltsMockHubViewModel_Factory(Provider3 createMockProvider,
      Provider3 getHistoryProvider) {
    this.createMockProvider = createMockProvider;
    this.getHistoryProvider = getHistoryProvider;
  }

  @Override
  public HistoryViewModel2 get() {
    // Casts follow newInstance's parameter order. A provider yielding another type throws
    // ClassCastException at this call.
    return newInstance((CreateMockUseCase) createMockProvider.get(), (GetMockHistoryUseCase) getHistoryProvider.get());
  }

  public static IeltsMockHubViewModel_Factory create(Provider3 createMockProvider,
      Provider3 getHistoryProvider) {
    return new IeltsMockHubViewModel_Factory(createMockProvider, getHistoryProvider);
  }

  public static HistoryViewModel2 newInstance(CreateMockUseCase createMock,
      GetMockHistoryUseCase getHistory) {
    return new HistoryViewModel2(createMock, getHistory);
  }
}
