package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import androidx.lifecycle.ViewModel;
import unnamed.DefaultInteractor;

public final class IeltsConfirmViewModel_HiltModules {
  private IeltsConfirmViewModel_HiltModules() {
  }

  /**
   * Binds DefaultInteractor to the ViewModel type; the private constructor stops anyone
   * instantiating it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DefaultInteractor vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; there are no inputs to vary it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
