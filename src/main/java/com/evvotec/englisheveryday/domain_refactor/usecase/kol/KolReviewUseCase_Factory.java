/*
 * Produces KolReviewViewModel instances from a Provider of the repository. The constructor is
 * private, so create is the only way in, and get resolves the Provider and delegates to
 * newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.kol;

import app.repository.KolReviewRepository;
import unnamed.KolReviewViewModel;
import javax.inject.Provider;

public final class KolReviewUseCase_Factory implements Provider {
  private final Provider kolReviewRepositoryProvider;

  private KolReviewUseCase_Factory(Provider kolReviewRepositoryProvider) {
    this.kolReviewRepositoryProvider = kolReviewRepositoryProvider;
  }

  @Override
  public KolReviewViewModel get() {
    // The cast throws ClassCastException when the Provider yields anything other than a
    // KolReviewRepository.
    return newInstance((KolReviewRepository) kolReviewRepositoryProvider.get());
  }

  public static KolReviewUseCase_Factory create(
      Provider kolReviewRepositoryProvider) {
    return new KolReviewUseCase_Factory(kolReviewRepositoryProvider);
  }

  public static KolReviewViewModel newInstance(KolReviewRepository kolReviewRepository) {
    return new KolReviewViewModel(kolReviewRepository);
  }
}
