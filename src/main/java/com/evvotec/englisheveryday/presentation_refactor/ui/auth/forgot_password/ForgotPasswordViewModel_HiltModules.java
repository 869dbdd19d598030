package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password;

import androidx.lifecycle.ViewModel;
import unnamed.ForgotPasswordViewModel;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so it only declares that a ForgotPasswordViewModel is exposed as a
     * ViewModel.
     */
    public abstract ViewModel binds(ForgotPasswordViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
