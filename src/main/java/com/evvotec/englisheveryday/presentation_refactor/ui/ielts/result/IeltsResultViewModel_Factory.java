/*
 * Produces VocabSelectionViewModel objects. get() pulls one value from each of two providers and
 * casts them to WordListUseCase and SyncCoordinator, and newInstance passes them, in that order,
 * to the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.VocabSelectionViewModel;
import unnamed.SyncCoordinator;
import unnamed.WordListUseCase;
import javax.inject.Provider;

public final class IeltsResultViewModel_Factory implements Provider {
  private final Provider saveIeltsWordsProvider;

  private final Provider syncBootstrapProvider;

  private IeltsResultViewModel_Factory(Provider saveIeltsWordsProvider,
      Provider syncBootstrapProvider) {
    this.saveIeltsWordsProvider = saveIeltsWordsProvider;
    this.syncBootstrapProvider = syncBootstrapProvider;
  }

  @Override
  public VocabSelectionViewModel get() {
    // saveIeltsWordsProvider is read before syncBootstrapProvider. A value of another type raises
    // ClassCastException, and then no view model is built.
    return newInstance((WordListUseCase) saveIeltsWordsProvider.get(), (SyncCoordinator) syncBootstrapProvider.get());
  }

  public static IeltsResultViewModel_Factory create(
      Provider saveIeltsWordsProvider,
      Provider syncBootstrapProvider) {
    return new IeltsResultViewModel_Factory(saveIeltsWordsProvider, syncBootstrapProvider);
  }

  public static VocabSelectionViewModel newInstance(WordListUseCase saveIeltsWords,
      SyncCoordinator syncBootstrap) {
    return new VocabSelectionViewModel(saveIeltsWords, syncBootstrap);
  }
}
