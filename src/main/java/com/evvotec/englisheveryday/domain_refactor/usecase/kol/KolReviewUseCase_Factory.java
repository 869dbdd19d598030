package com.evvotec.englisheveryday.domain_refactor.usecase.kol;

import unnamed.KolReviewRepository;
import unnamed.KolReviewViewModel;
import unnamed.Provider3;

/**
 * Builds a fresh KolReviewViewModel on each get(), using the repository the wrapped provider
 * returns at that moment.
 */
public final class KolReviewUseCase_Factory implements Provider3 {
  private final Provider3 kolReviewRepositoryProvider;

  private KolReviewUseCase_Factory(Provider3 kolReviewRepositoryProvider) {
    this.kolReviewRepositoryProvider = kolReviewRepositoryProvider;
  }

  @Override
  public KolReviewViewModel get() {
    // The provider is asked again on every call, so any caching is up to the provider.
    return newInstance((KolReviewRepository) kolReviewRepositoryProvider.get());
  }

  public static KolReviewUseCase_Factory create(
      Provider3 kolReviewRepositoryProvider) {
    return new KolReviewUseCase_Factory(kolReviewRepositoryProvider);
  }

  public static KolReviewViewModel newInstance(KolReviewRepository kolReviewRepository) {
    return new KolReviewViewModel(kolReviewRepository);
  }
}
