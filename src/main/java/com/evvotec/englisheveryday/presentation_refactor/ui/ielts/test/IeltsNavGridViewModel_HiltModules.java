package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import androidx.lifecycle.ViewModel;
import unnamed.TutorTaskStub;

public final class IeltsNavGridViewModel_HiltModules {
  private IeltsNavGridViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TutorTaskStub to the ViewModel type; the private constructor stops anyone
     * instantiating it.
     */
    public abstract ViewModel binds(TutorTaskStub vm);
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
