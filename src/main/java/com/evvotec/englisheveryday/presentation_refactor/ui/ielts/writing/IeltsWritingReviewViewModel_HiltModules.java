package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import androidx.lifecycle.ViewModel;
import unnamed.EssaySubmitViewModel;

public final class IeltsWritingReviewViewModel_HiltModules {
  private IeltsWritingReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds EssaySubmitViewModel to the ViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract ViewModel binds(EssaySubmitViewModel vm);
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
