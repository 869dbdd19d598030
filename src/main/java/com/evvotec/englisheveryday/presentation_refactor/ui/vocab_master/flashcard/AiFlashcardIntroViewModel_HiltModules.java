/*
 * Pairs two nested classes for AiFlashcardIntroViewModel. BindsModule declares an abstract binding
 * of it to the ViewModel supertype, and KeyModule exposes provide(), which returns true every
 * time. All constructors here are private, which prevents outside instantiation.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.flashcard;

import androidx.lifecycle.ViewModel;
import unnamed.AiFlashcardIntroViewModel;

public final class AiFlashcardIntroViewModel_HiltModules {
  private AiFlashcardIntroViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing AiFlashcardIntroViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AiFlashcardIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
