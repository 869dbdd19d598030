package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import androidx.lifecycle.ViewModel;

public final class LoginNewViewModel_HiltModules {
  private LoginNewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares LoginViewModel as a ViewModel. It has no body to change.
     */
    public abstract ViewModel binds(LoginViewModel viewModel);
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
