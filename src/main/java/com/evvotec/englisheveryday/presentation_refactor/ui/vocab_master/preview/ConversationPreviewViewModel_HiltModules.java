package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.preview;

import unnamed.CloseableViewModel;
import unnamed.GeneratedConversationViewModel;

/**
 * This class only groups the nested types. The private constructor blocks instantiation.
 */
public final class ConversationPreviewViewModel_HiltModules {
  private ConversationPreviewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing GeneratedConversationViewModel under the CloseableViewModel type.
     */
    public abstract CloseableViewModel binds(GeneratedConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
