package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import androidx.lifecycle.ViewModel;
import unnamed.NoOpTask;

public final class IeltsWritingPageViewModel_HiltModules {
  private IeltsWritingPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NoOpTask to the ViewModel type; the private constructor stops anyone
     * instantiating it.
     */
    public abstract ViewModel binds(NoOpTask vm);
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
