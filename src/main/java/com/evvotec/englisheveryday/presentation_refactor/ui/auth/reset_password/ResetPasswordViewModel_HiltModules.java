/*
 * Holds two nested holders for the reset-password view model: one whose provide() always returns
 * true, and an abstract one that declares ResetPasswordViewModel as a ViewModel.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password;

import androidx.lifecycle.ViewModel;
import unnamed.ResetPasswordViewModel;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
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

    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}
