/*
 * Holds two nested classes tied to SimpleViewModel. BindsModule declares a mapping from that view
 * model to the ViewModel supertype, and KeyModule's provide() always answers true. Private
 * constructors block instantiation of all three classes.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.dialog;

import androidx.lifecycle.ViewModel;
import unnamed.SimpleViewModel;

public final class AiLockViewModel_HiltModules {
  private AiLockViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing SimpleViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(SimpleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
