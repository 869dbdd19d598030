package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.CloseableViewModel;
import unnamed.TutorTaskStub;

public final class IeltsNavGridViewModel_HiltModules {
  private IeltsNavGridViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TutorTaskStub to the CloseableViewModel type; the private constructor stops anyone
     * instantiating it.
     */
    public abstract CloseableViewModel binds(TutorTaskStub vm);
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
