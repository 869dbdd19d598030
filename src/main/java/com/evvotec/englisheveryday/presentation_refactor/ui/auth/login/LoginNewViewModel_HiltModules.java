package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import unnamed.CloseableViewModel;

public final class LoginNewViewModel_HiltModules {
  private LoginNewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares LoginViewModel as a CloseableViewModel. It has no body to change.
     */
    public abstract CloseableViewModel binds(LoginViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Fixed true with no input.
      return true;
    }
  }
}
