package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import androidx.lifecycle.ViewModel;
import unnamed.TestAttemptViewModel;

public final class IeltsTestViewModel_HiltModules {
  private IeltsTestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TestAttemptViewModel to the ViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract ViewModel binds(TestAttemptViewModel vm);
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
