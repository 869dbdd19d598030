/*
 * Two non-instantiable nested holders for DialogViewModel: an abstract method that takes it and
 * returns it as a ViewModel, and a static method that always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.loading;

import androidx.lifecycle.ViewModel;
import app.dialog.DialogViewModel;

public final class DialogViewModel_HiltModules {
  private DialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
