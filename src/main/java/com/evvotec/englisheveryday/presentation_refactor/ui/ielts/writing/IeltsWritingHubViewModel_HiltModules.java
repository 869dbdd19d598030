package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.CloseableViewModel;
import unnamed.SpeakingTestViewModel;

public final class IeltsWritingHubViewModel_HiltModules {
  private IeltsWritingHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SpeakingTestViewModel to the CloseableViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract CloseableViewModel binds(SpeakingTestViewModel vm);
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
