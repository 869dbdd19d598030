/*
 * Builds EssaySubmitViewModel objects from the two Providers stored by create(). Each get() reads
 * both, casts them and passes them to newInstance(), which calls the two-argument constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.EssaySubmitViewModel;
import unnamed.RepositoryViewModel12;
import unnamed.WordQueryUseCase;
import javax.inject.Provider;

public final class IeltsWritingReviewViewModel_Factory implements Provider {
  private final Provider submitProvider;

  private final Provider submitMiniProvider;

  private IeltsWritingReviewViewModel_Factory(Provider submitProvider,
      Provider submitMiniProvider) {
    this.submitProvider = submitProvider;
    this.submitMiniProvider = submitMiniProvider;
  }

  @Override
  public EssaySubmitViewModel get() {
    // The first provider must yield a RepositoryViewModel12 and the second a WordQueryUseCase.
    // Swapping them at create() still compiles because the parameters are raw Providers, but it
    // then fails here with ClassCastException.
    return newInstance((RepositoryViewModel12) submitProvider.get(),
        (WordQueryUseCase) submitMiniProvider.get());
  }

  public static IeltsWritingReviewViewModel_Factory create(
      Provider submitProvider,
      Provider submitMiniProvider) {
    return new IeltsWritingReviewViewModel_Factory(submitProvider, submitMiniProvider);
  }

  public static EssaySubmitViewModel newInstance(RepositoryViewModel12 submit,
      WordQueryUseCase submitMini) {
    return new EssaySubmitViewModel(submit, submitMini);
  }
}
