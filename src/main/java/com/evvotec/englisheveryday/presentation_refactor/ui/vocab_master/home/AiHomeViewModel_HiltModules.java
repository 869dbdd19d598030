/*
 * Collects two nested classes for ConversationListViewModel. BindsModule declares an abstract
 * method exposing it as a ViewModel, and KeyModule's provide() returns a constant true. Each
 * constructor is private, so none can be created from outside.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.home;

import androidx.lifecycle.ViewModel;
import unnamed.ConversationListViewModel;

public final class AiHomeViewModel_HiltModules {
  private AiHomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing ConversationListViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(ConversationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
