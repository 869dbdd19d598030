/*
 * Builds ReadingViewModel2 from five injected dependencies. create() captures five providers, and
 * each get() asks every provider for its value. get() casts each value to the type of the matching
 * newInstance parameter and passes them all to the constructor. newInstance() can also be called
 * directly with ready-made objects, skipping the providers entirely.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading;

import unnamed.ChemStoriesUseCase;
import unnamed.ReadingViewModel;
import unnamed.ReadingViewModel2;
import unnamed.ReadingViewModel3;
import unnamed.ReadingViewModel4;
import unnamed.RecentLearningUseCase;
import javax.inject.Provider;

public final class ReadingViewModelNew_Factory implements Provider {
  /**
   * The provider fields are raw Providers, so the types of their values are checked only by the
   * casts in get().
   */
  private final Provider getContinueLearningUseCaseProvider;

  private final Provider getChemStoriesUseCaseProvider;

  private final Provider getNewsByTopicUseCaseProvider;

  private final Provider getBilingualNewsUseCaseProvider;

  private final Provider getBookStoreUseCaseProvider;

  /**
   * Private, so instances come only through create(). Arguments are stored as given, without
   * checks.
   */
  private ReadingViewModelNew_Factory(
      Provider getContinueLearningUseCaseProvider,
      Provider getChemStoriesUseCaseProvider,
      Provider getNewsByTopicUseCaseProvider,
      Provider getBilingualNewsUseCaseProvider,
      Provider getBookStoreUseCaseProvider) {
    this.getContinueLearningUseCaseProvider = getContinueLearningUseCaseProvider;
    this.getChemStoriesUseCaseProvider = getChemStoriesUseCaseProvider;
    this.getNewsByTopicUseCaseProvider = getNewsByTopicUseCaseProvider;
    this.getBilingualNewsUseCaseProvider = getBilingualNewsUseCaseProvider;
    this.getBookStoreUseCaseProvider = getBookStoreUseCaseProvider;
  }

  @Override
  public ReadingViewModel2 get() {
    // Each cast matches newInstance's parameters by position. For example,
    // getNewsByTopicUseCaseProvider must yield a ReadingViewModel and getBookStoreUseCaseProvider
    // a ReadingViewModel4. A value of another type throws ClassCastException here rather than at
    // create(). Providers are queried in field order, continue-learning first and book-store last.
    return newInstance((RecentLearningUseCase) getContinueLearningUseCaseProvider.get(), (ChemStoriesUseCase) getChemStoriesUseCaseProvider.get(), (ReadingViewModel) getNewsByTopicUseCaseProvider.get(), (ReadingViewModel3) getBilingualNewsUseCaseProvider.get(), (ReadingViewModel4) getBookStoreUseCaseProvider.get());
  }

  public static ReadingViewModelNew_Factory create(
      Provider getContinueLearningUseCaseProvider,
      Provider getChemStoriesUseCaseProvider,
      Provider getNewsByTopicUseCaseProvider,
      Provider getBilingualNewsUseCaseProvider,
      Provider getBookStoreUseCaseProvider) {
    return new ReadingViewModelNew_Factory(getContinueLearningUseCaseProvider, getChemStoriesUseCaseProvider, getNewsByTopicUseCaseProvider, getBilingualNewsUseCaseProvider, getBookStoreUseCaseProvider);
  }

  public static ReadingViewModel2 newInstance(RecentLearningUseCase getContinueLearningUseCase,
      ChemStoriesUseCase getChemStoriesUseCase, ReadingViewModel getNewsByTopicUseCase,
      ReadingViewModel3 getBilingualNewsUseCase, ReadingViewModel4 getBookStoreUseCase) {
    return new ReadingViewModel2(getContinueLearningUseCase, getChemStoriesUseCase, getNewsByTopicUseCase, getBilingualNewsUseCase, getBookStoreUseCase);
  }
}
