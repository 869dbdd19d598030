/*
 * Creates SpeakingPart2ViewModel objects from four providers. get() reads each provider once and
 * casts the results to LoadTranslationUseCase, DictionarySearchFlow, SessionLookup and
 * ReaderRepositoryHolder. newInstance then passes them in that order to the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.SessionLookup;
import unnamed.SpeakingPart2ViewModel;
import unnamed.LoadTranslationUseCase;
import unnamed.DictionarySearchFlow;
import unnamed.ReaderRepositoryHolder;
import javax.inject.Provider;

public final class IeltsSpeakingProcessingViewModel_Factory implements Provider {
  private final Provider getSessionProvider;

  /**
   * Cast to DictionarySearchFlow, the same type IeltsMockResultViewModel_Factory takes from its
   * regradeSpeakingProvider.
   */
  private final Provider regradeProvider;

  private final Provider getMiniSessionProvider;

  private final Provider sendLookedWordsProvider;

  private IeltsSpeakingProcessingViewModel_Factory(
      Provider getSessionProvider,
      Provider regradeProvider,
      Provider getMiniSessionProvider,
      Provider sendLookedWordsProvider) {
    this.getSessionProvider = getSessionProvider;
    this.regradeProvider = regradeProvider;
    this.getMiniSessionProvider = getMiniSessionProvider;
    this.sendLookedWordsProvider = sendLookedWordsProvider;
  }

  @Override
  public SpeakingPart2ViewModel get() {
    // The cast order must match newInstance's parameter order. All four create parameters are raw
    // Provider, so swapping two still compiles and fails only here, with ClassCastException, once
    // get() runs, not at create time.
    return newInstance((LoadTranslationUseCase) getSessionProvider.get(), (DictionarySearchFlow) regradeProvider.get(), (SessionLookup) getMiniSessionProvider.get(), (ReaderRepositoryHolder) sendLookedWordsProvider.get());
  }

  public static IeltsSpeakingProcessingViewModel_Factory create(
      Provider getSessionProvider,
      Provider regradeProvider,
      Provider getMiniSessionProvider,
      Provider sendLookedWordsProvider) {
    return new IeltsSpeakingProcessingViewModel_Factory(getSessionProvider, regradeProvider, getMiniSessionProvider, sendLookedWordsProvider);
  }

  public static SpeakingPart2ViewModel newInstance(LoadTranslationUseCase getSession,
      DictionarySearchFlow regrade, SessionLookup getMiniSession,
      ReaderRepositoryHolder sendLookedWords) {
    return new SpeakingPart2ViewModel(getSession, regrade, getMiniSession, sendLookedWords);
  }
}
