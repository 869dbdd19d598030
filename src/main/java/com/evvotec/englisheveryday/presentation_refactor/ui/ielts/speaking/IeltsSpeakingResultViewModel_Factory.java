/*
 * Builds IeltsSpeakingPart3ViewModel objects from three providers. get() takes one value from each
 * and casts them to UnlockBandUseCase, LoadTranslationUseCase and RepositoryViewModel13.
 * newInstance forwards them in that order to the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.UnlockBandUseCase;
import unnamed.LoadTranslationUseCase;
import unnamed.IeltsSpeakingPart3ViewModel;
import unnamed.RepositoryViewModel13;
import javax.inject.Provider;

public final class IeltsSpeakingResultViewModel_Factory implements Provider {
  private final Provider unlockBandProvider;

  /**
   * Cast to LoadTranslationUseCase, the type the processing and test factories also take from a
   * getSessionProvider.
   */
  private final Provider getSessionProvider;

  private final Provider retryFeedbackProvider;

  private IeltsSpeakingResultViewModel_Factory(Provider unlockBandProvider,
      Provider getSessionProvider,
      Provider retryFeedbackProvider) {
    this.unlockBandProvider = unlockBandProvider;
    this.getSessionProvider = getSessionProvider;
    this.retryFeedbackProvider = retryFeedbackProvider;
  }

  @Override
  public IeltsSpeakingPart3ViewModel get() {
    // Each call builds a new view model. Providers run left to right, so a ClassCastException or a
    // throwing provider leaves the later ones uncalled.
    return newInstance((UnlockBandUseCase) unlockBandProvider.get(), (LoadTranslationUseCase) getSessionProvider.get(), (RepositoryViewModel13) retryFeedbackProvider.get());
  }

  public static IeltsSpeakingResultViewModel_Factory create(
      Provider unlockBandProvider,
      Provider getSessionProvider,
      Provider retryFeedbackProvider) {
    return new IeltsSpeakingResultViewModel_Factory(unlockBandProvider, getSessionProvider, retryFeedbackProvider);
  }

  public static IeltsSpeakingPart3ViewModel newInstance(UnlockBandUseCase unlockBand,
      LoadTranslationUseCase getSession, RepositoryViewModel13 retryFeedback) {
    return new IeltsSpeakingPart3ViewModel(unlockBand, getSession, retryFeedback);
  }
}
