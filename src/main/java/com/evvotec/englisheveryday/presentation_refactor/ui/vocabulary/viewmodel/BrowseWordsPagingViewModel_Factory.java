/*
 * Builds SkippedWordsViewModel instances from three javax.inject providers. create stores the
 * providers, and each get call pulls one value from each provider, casts it to its use case type
 * and hands all three to newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import javax.inject.Provider;
import unnamed.LearnedWordsByLevelUseCase;
import unnamed.SkippedCountUseCase;
import unnamed.SkippedWordsUseCase;
import unnamed.SkippedWordsViewModel;

public final class BrowseWordsPagingViewModel_Factory implements Provider {
  /**
   * Must supply a SkippedWordsUseCase; a value of any other type makes get throw
   * ClassCastException at the cast.
   */
  private final Provider getSkippedWordsUseCaseProvider;

  private final Provider getLearnedWordsByLevelUseCaseProvider;

  private final Provider getSkippedCountUseCaseProvider;

  private BrowseWordsPagingViewModel_Factory(
      Provider getSkippedWordsUseCaseProvider,
      Provider getLearnedWordsByLevelUseCaseProvider,
      Provider getSkippedCountUseCaseProvider) {
    this.getSkippedWordsUseCaseProvider = getSkippedWordsUseCaseProvider;
    this.getLearnedWordsByLevelUseCaseProvider = getLearnedWordsByLevelUseCaseProvider;
    this.getSkippedCountUseCaseProvider = getSkippedCountUseCaseProvider;
  }

  @Override
  public SkippedWordsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and since
    // newInstance always calls new, every get yields a fresh view model.
    return newInstance((SkippedWordsUseCase) getSkippedWordsUseCaseProvider.get(), (LearnedWordsByLevelUseCase) getLearnedWordsByLevelUseCaseProvider.get(), (SkippedCountUseCase) getSkippedCountUseCaseProvider.get());
  }

  public static BrowseWordsPagingViewModel_Factory create(
      Provider getSkippedWordsUseCaseProvider,
      Provider getLearnedWordsByLevelUseCaseProvider,
      Provider getSkippedCountUseCaseProvider) {
    return new BrowseWordsPagingViewModel_Factory(getSkippedWordsUseCaseProvider, getLearnedWordsByLevelUseCaseProvider, getSkippedCountUseCaseProvider);
  }

  public static SkippedWordsViewModel newInstance(SkippedWordsUseCase getSkippedWordsUseCase,
      LearnedWordsByLevelUseCase getLearnedWordsByLevelUseCase,
      SkippedCountUseCase getSkippedCountUseCase) {
    return new SkippedWordsViewModel(getSkippedWordsUseCase, getLearnedWordsByLevelUseCase, getSkippedCountUseCase);
  }
}
