package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import androidx.lifecycle.ViewModel;
import unnamed.WritingPracticeViewModel;

public final class IeltsWritingGradingViewModel_HiltModules {
  private IeltsWritingGradingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds WritingPracticeViewModel to the ViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract ViewModel binds(WritingPracticeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, whatever the state; there are no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
