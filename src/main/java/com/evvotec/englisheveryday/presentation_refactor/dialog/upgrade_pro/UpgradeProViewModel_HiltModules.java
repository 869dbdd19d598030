/*
 * Two non-instantiable nested holders for ListAdapter2: an abstract method returning it as a
 * ViewModel, and a static method that always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro;

import androidx.lifecycle.ViewModel;
import unnamed.ListAdapter2;

public final class UpgradeProViewModel_HiltModules {
  private UpgradeProViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListAdapter2 vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
