package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.VocabSelectionViewModel;
import unnamed.Provider3;
import unnamed.SyncCoordinator;
import unnamed.WordListUseCase;

/**
 * Builds a VocabSelectionViewModel from a WordListUseCase and a SyncCoordinator; get() makes a new
 * one on every call.
 */
public final class IeltsResultViewModel_Factory implements Provider3 {
  private final Provider3 saveIeltsWordsProvider;

  private final Provider3 syncBootstrapProvider;

  private IeltsResultViewModel_Factory(Provider3 saveIeltsWordsProvider,
      Provider3 syncBootstrapProvider) {
    this.saveIeltsWordsProvider = saveIeltsWordsProvider;
    this.syncBootstrapProvider = syncBootstrapProvider;
  }

  @Override
  public VocabSelectionViewModel get() {
    // The word-list provider comes first and the sync provider second, as in newInstance. Swapping
    // them fails the casts.
    return newInstance((WordListUseCase) saveIeltsWordsProvider.get(), (SyncCoordinator) syncBootstrapProvider.get());
  }

  public static IeltsResultViewModel_Factory create(
      Provider3 saveIeltsWordsProvider,
      Provider3 syncBootstrapProvider) {
    return new IeltsResultViewModel_Factory(saveIeltsWordsProvider, syncBootstrapProvider);
  }

  public static VocabSelectionViewModel newInstance(WordListUseCase saveIeltsWords,
      SyncCoordinator syncBootstrap) {
    return new VocabSelectionViewModel(saveIeltsWords, syncBootstrap);
  }
}
