/*
 * Holds two nested classes for ResumeSpeakSessionViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule returns a constant true. Every constructor here is private, and
 * BindsModule is abstract, so none of these classes can be instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.result;

import androidx.lifecycle.ViewModel;
import unnamed.ResumeSpeakSessionViewModel;

public final class SpeakResultViewModel_HiltModules {
  private SpeakResultViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a ResumeSpeakSessionViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(ResumeSpeakSessionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
