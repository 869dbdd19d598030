/*
 * Two nested holders for PurchaseViewModel: BindsModule declares an abstract method that takes a
 * PurchaseViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase;

import androidx.lifecycle.ViewModel;
import unnamed.PurchaseViewModel;

public final class PurchaseViewModel_HiltModules {
  private PurchaseViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PurchaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
