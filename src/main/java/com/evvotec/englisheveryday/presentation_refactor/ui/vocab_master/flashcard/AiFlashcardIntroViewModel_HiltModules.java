package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.flashcard;

import unnamed.AiFlashcardIntroViewModel;
import unnamed.CloseableViewModel;

/**
 * This class only groups the nested types. The private constructor blocks instantiation.
 */
public final class AiFlashcardIntroViewModel_HiltModules {
  private AiFlashcardIntroViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing AiFlashcardIntroViewModel under the CloseableViewModel type.
     */
    public abstract CloseableViewModel binds(AiFlashcardIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
