/*
 * Holds two nested classes for ListeningConversationViewModel. BindsModule declares an abstract
 * binding of that type to the ViewModel supertype, and KeyModule's provide() returns true with no
 * condition. Private constructors on all three classes stop outside instantiation.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.listening;

import androidx.lifecycle.ViewModel;
import unnamed.ListeningConversationViewModel;

public final class ListeningConversationViewModel_HiltModules {
  private ListeningConversationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing ListeningConversationViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(ListeningConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
