package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import androidx.lifecycle.ViewModel;
import unnamed.SpeakingTestViewModel;

public final class IeltsWritingHubViewModel_HiltModules {
  private IeltsWritingHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SpeakingTestViewModel to the ViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract ViewModel binds(SpeakingTestViewModel vm);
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
