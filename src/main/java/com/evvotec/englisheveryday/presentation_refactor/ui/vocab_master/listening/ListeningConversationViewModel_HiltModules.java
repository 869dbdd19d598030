package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.listening;

import unnamed.CloseableViewModel;
import unnamed.ListeningConversationViewModel;

/**
 * This class only groups the nested types. The private constructor blocks instantiation.
 */
public final class ListeningConversationViewModel_HiltModules {
  private ListeningConversationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing ListeningConversationViewModel under the CloseableViewModel type.
     */
    public abstract CloseableViewModel binds(ListeningConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
