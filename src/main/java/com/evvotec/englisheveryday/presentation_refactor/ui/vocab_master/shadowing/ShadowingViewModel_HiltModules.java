/*
 * Holds two nested classes for ShadowingViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule returns a constant true. All constructors are private and BindsModule is abstract, so
 * nothing here is instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.shadowing;

import androidx.lifecycle.ViewModel;
import unnamed.ShadowingViewModel;

public final class ShadowingViewModel_HiltModules {
  private ShadowingViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a ShadowingViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(ShadowingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
