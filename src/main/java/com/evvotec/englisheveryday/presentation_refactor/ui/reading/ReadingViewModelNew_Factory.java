package com.evvotec.englisheveryday.presentation_refactor.ui.reading;

import unnamed.ChemStoriesUseCase;
import unnamed.ReadingViewModel;
import unnamed.ReadingViewModel2;
import unnamed.ReadingViewModel3;
import unnamed.ReadingViewModel4;
import unnamed.RecentLearningUseCase;
import unnamed.hia;

/**
 * This factory builds ReadingViewModel2 from five providers. Each get() asks every provider again,
 * so whether a use case is shared depends on how that provider is scoped.
 */
public final class ReadingViewModelNew_Factory implements hia {
  private final hia getContinueLearningUseCaseProvider;

  private final hia getChemStoriesUseCaseProvider;

  private final hia getNewsByTopicUseCaseProvider;

  private final hia getBilingualNewsUseCaseProvider;

  private final hia getBookStoreUseCaseProvider;

  private ReadingViewModelNew_Factory(
      hia getContinueLearningUseCaseProvider,
      hia getChemStoriesUseCaseProvider,
      hia getNewsByTopicUseCaseProvider,
      hia getBilingualNewsUseCaseProvider,
      hia getBookStoreUseCaseProvider) {
    this.getContinueLearningUseCaseProvider = getContinueLearningUseCaseProvider;
    this.getChemStoriesUseCaseProvider = getChemStoriesUseCaseProvider;
    this.getNewsByTopicUseCaseProvider = getNewsByTopicUseCaseProvider;
    this.getBilingualNewsUseCaseProvider = getBilingualNewsUseCaseProvider;
    this.getBookStoreUseCaseProvider = getBookStoreUseCaseProvider;
  }

  @Override
  public ReadingViewModel2 get() {
    // The casts are not checked at compile time. A provider bound to the wrong type throws
    // ClassCastException here. Arguments are matched by position, not by name, and must follow the
    // newInstance order.
    return newInstance((RecentLearningUseCase) getContinueLearningUseCaseProvider.get(), (ChemStoriesUseCase) getChemStoriesUseCaseProvider.get(), (ReadingViewModel) getNewsByTopicUseCaseProvider.get(), (ReadingViewModel3) getBilingualNewsUseCaseProvider.get(), (ReadingViewModel4) getBookStoreUseCaseProvider.get());
  }

  /**
   * This only stores the providers. Nothing is resolved until get() is called.
   */
  public static ReadingViewModelNew_Factory create(
      hia getContinueLearningUseCaseProvider,
      hia getChemStoriesUseCaseProvider,
      hia getNewsByTopicUseCaseProvider,
      hia getBilingualNewsUseCaseProvider,
      hia getBookStoreUseCaseProvider) {
    return new ReadingViewModelNew_Factory(getContinueLearningUseCaseProvider, getChemStoriesUseCaseProvider, getNewsByTopicUseCaseProvider, getBilingualNewsUseCaseProvider, getBookStoreUseCaseProvider);
  }

  /**
   * This builds directly from ready instances, without going through any provider.
   */
  public static ReadingViewModel2 newInstance(RecentLearningUseCase getContinueLearningUseCase,
      ChemStoriesUseCase getChemStoriesUseCase, ReadingViewModel getNewsByTopicUseCase,
      ReadingViewModel3 getBilingualNewsUseCase, ReadingViewModel4 getBookStoreUseCase) {
    return new ReadingViewModel2(getContinueLearningUseCase, getChemStoriesUseCase, getNewsByTopicUseCase, getBilingualNewsUseCase, getBookStoreUseCase);
  }
}
