package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import androidx.lifecycle.ViewModel;
import unnamed.RegisterViewModel;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds RegisterViewModel under the ViewModel type. The method is abstract, so there
     * is no body to call.
     */
    public abstract ViewModel binds(RegisterViewModel vm);
  }
}
