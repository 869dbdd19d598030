/*
 * Two non-instantiable nested holders for ChangePasswordViewModel: an abstract method returning it
 * as a ViewModel, and a static method that always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password;

import androidx.lifecycle.ViewModel;
import unnamed.ChangePasswordViewModel;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
