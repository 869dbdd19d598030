/*
 * Contains two nested classes for GeneratedConversationViewModel. BindsModule declares an abstract
 * method that presents it as a ViewModel, and KeyModule's provide() returns true on every call.
 * Because all constructors are private, no outside code can instantiate them.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.preview;

import androidx.lifecycle.ViewModel;
import unnamed.GeneratedConversationViewModel;

public final class ConversationPreviewViewModel_HiltModules {
  private ConversationPreviewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing GeneratedConversationViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(GeneratedConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
