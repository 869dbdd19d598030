/*
 * Groups two nested holders for AiResultViewModel. BindsModule declares an abstract method that
 * maps the view model to the ViewModel supertype, and KeyModule's provide() returns true
 * unconditionally. Every constructor is private, so none of these classes can be instantiated from
 * outside.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.completion;

import androidx.lifecycle.ViewModel;
import unnamed.AiResultViewModel;

public final class AiCompletionResultViewModel_HiltModules {
  private AiCompletionResultViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declaration only, exposing AiResultViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AiResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
