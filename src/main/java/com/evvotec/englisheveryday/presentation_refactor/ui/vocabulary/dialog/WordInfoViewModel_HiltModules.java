/*
 * Holds two nested classes for InjectableTask. BindsModule declares it as a ViewModel, and
 * KeyModule returns a constant true. All constructors are private and BindsModule is abstract, so
 * none can be instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.dialog;

import androidx.lifecycle.ViewModel;
import unnamed.InjectableTask;

public final class WordInfoViewModel_HiltModules {
  private WordInfoViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets an InjectableTask be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(InjectableTask vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
