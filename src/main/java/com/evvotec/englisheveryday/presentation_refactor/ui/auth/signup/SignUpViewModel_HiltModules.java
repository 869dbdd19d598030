package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import unnamed.CloseableViewModel;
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
     * Binds RegisterViewModel under the CloseableViewModel type. The method is abstract, so there
     * is no body to call.
     */
    public abstract CloseableViewModel binds(RegisterViewModel vm);
  }
}
