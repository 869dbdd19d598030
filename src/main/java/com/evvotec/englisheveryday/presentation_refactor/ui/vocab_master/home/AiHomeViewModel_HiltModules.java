package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.home;

import unnamed.CloseableViewModel;
import unnamed.ConversationListViewModel;

/**
 * This class only groups the nested types. The private constructor blocks instantiation.
 */
public final class AiHomeViewModel_HiltModules {
  private AiHomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing ConversationListViewModel under the CloseableViewModel type.
     */
    public abstract CloseableViewModel binds(ConversationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
