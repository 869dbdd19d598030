package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.CloseableViewModel;
import unnamed.EssaySubmitViewModel;

public final class IeltsWritingReviewViewModel_HiltModules {
  private IeltsWritingReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds EssaySubmitViewModel to the CloseableViewModel type; the private constructor stops
     * anyone instantiating it.
     */
    public abstract CloseableViewModel binds(EssaySubmitViewModel vm);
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
