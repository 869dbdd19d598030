/*
 * Holds two nested classes for SpeakingConversationViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule's provide() returns true with no input. Every constructor is private
 * and BindsModule is abstract, so none of these classes is instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.speaking;

import androidx.lifecycle.ViewModel;
import unnamed.SpeakingConversationViewModel;

public final class SpeakingConversationViewModel_HiltModules {
  private SpeakingConversationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a SpeakingConversationViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(SpeakingConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
