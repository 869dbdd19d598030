/*
 * Two non-instantiable nested holders for RetryViewModel: an abstract method returning it as a
 * ViewModel, and a static method that always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.retry;

import androidx.lifecycle.ViewModel;
import unnamed.RetryViewModel;

public final class RetryViewModel_HiltModules {
  private RetryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RetryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
