package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.TranslationRepository;
import unnamed.TranslationViewModel;
import javax.inject.Provider;

/**
 * Builds a TranslationViewModel from one TranslationRepository provider. Each get() returns a new
 * view model, and a provider of another type throws ClassCastException.
 */
public final class IeltsTranscriptViewModel_Factory implements Provider {
  private final Provider getTranslationProvider;

  private IeltsTranscriptViewModel_Factory(Provider getTranslationProvider) {
    this.getTranslationProvider = getTranslationProvider;
  }

  @Override
  public TranslationViewModel get() {
    return newInstance((TranslationRepository) getTranslationProvider.get());
  }

  public static IeltsTranscriptViewModel_Factory create(
      Provider getTranslationProvider) {
    return new IeltsTranscriptViewModel_Factory(getTranslationProvider);
  }

  public static TranslationViewModel newInstance(TranslationRepository getTranslation) {
    return new TranslationViewModel(getTranslation);
  }
}
