package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.prompt;

import unnamed.CloseableViewModel;
import unnamed.SpeakViewModel;

/**
 * This class only groups the nested types. The private constructor blocks instantiation.
 */
public final class ConversationPromptViewModel_HiltModules {
  private ConversationPromptViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing SpeakViewModel under the CloseableViewModel type.
     */
    public abstract CloseableViewModel binds(SpeakViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
