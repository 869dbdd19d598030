/*
 * Builds SavedWordsViewModel from a single provider: get takes the provider's value, casts it to
 * RepositoryViewModel15 and hands it to newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import javax.inject.Provider;
import unnamed.RepositoryViewModel15;
import unnamed.SavedWordsViewModel;

public final class ListVocabularyViewModel_Factory implements Provider {
  /**
   * Must supply a RepositoryViewModel15, which newInstance receives as getAllSavedWordsUseCase;
   * another type fails the cast in get.
   */
  private final Provider getAllSavedWordsUseCaseProvider;

  private ListVocabularyViewModel_Factory(
      Provider getAllSavedWordsUseCaseProvider) {
    this.getAllSavedWordsUseCaseProvider = getAllSavedWordsUseCaseProvider;
  }

  @Override
  public SavedWordsViewModel get() {
    // Asks the provider anew on each call and builds a new view model each time.
    return newInstance((RepositoryViewModel15) getAllSavedWordsUseCaseProvider.get());
  }

  public static ListVocabularyViewModel_Factory create(
      Provider getAllSavedWordsUseCaseProvider) {
    return new ListVocabularyViewModel_Factory(getAllSavedWordsUseCaseProvider);
  }

  /**
   * Static, so a caller already holding a RepositoryViewModel15 can build the view model without
   * providers.
   */
  public static SavedWordsViewModel newInstance(
      RepositoryViewModel15 getAllSavedWordsUseCase) {
    return new SavedWordsViewModel(getAllSavedWordsUseCase);
  }
}
