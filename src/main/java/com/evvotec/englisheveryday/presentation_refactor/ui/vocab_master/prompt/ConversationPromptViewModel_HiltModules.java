/*
 * Wraps two nested classes for SpeakViewModel. BindsModule declares an abstract mapping of it to
 * the ViewModel supertype, and KeyModule's provide() simply returns true. Each class has a private
 * constructor, so outside code cannot create instances.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.prompt;

import androidx.lifecycle.ViewModel;
import unnamed.SpeakViewModel;

public final class ConversationPromptViewModel_HiltModules {
  private ConversationPromptViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing SpeakViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(SpeakViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
