/*
 * Supplies AiFlashcardIntroViewModel instances via the javax.inject Provider contract. get()
 * delegates to newInstance, which builds the view model with no dependencies.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.flashcard;

import unnamed.AiFlashcardIntroViewModel;
import unnamed.ViewModelFactoryHolder;
import javax.inject.Provider;

public final class AiFlashcardIntroViewModel_Factory implements Provider {
  @Override
  public AiFlashcardIntroViewModel get() {
    return newInstance();
  }

  /**
   * Hands back the factory stored in ViewModelFactoryHolder instead of allocating one, so callers
   * share whatever object that field holds.
   */
  public static AiFlashcardIntroViewModel_Factory create() {
    return ViewModelFactoryHolder.aiFlashcardIntroViewModelFactory;
  }

  public static AiFlashcardIntroViewModel newInstance() {
    return new AiFlashcardIntroViewModel();
  }
}
