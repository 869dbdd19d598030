package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.result;

import unnamed.ResumeSpeakSessionViewModel;
import unnamed.CloseableViewModel;

public final class SpeakResultViewModel_HiltModules {
  private SpeakResultViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a ResumeSpeakSessionViewModel be supplied wherever a CloseableViewModel is requested.
     */
    public abstract CloseableViewModel binds(ResumeSpeakSessionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
