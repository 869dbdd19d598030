package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.CloseableViewModel;
import unnamed.DefaultInteractor;

public final class IeltsConfirmViewModel_HiltModules {
  private IeltsConfirmViewModel_HiltModules() {
  }

  /**
   * Binds DefaultInteractor to the CloseableViewModel type; the private constructor stops anyone
   * instantiating it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract CloseableViewModel binds(DefaultInteractor vm);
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
