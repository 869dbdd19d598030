package com.evvotec.englisheveryday.presentation_refactor.ui.readlisten;

import androidx.lifecycle.ViewModel;
import unnamed.DefaultSyncTask;

public final class TabReadListenViewModel_HiltModules {
  private TabReadListenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DefaultSyncTask as a ViewModel; the private constructor keeps this abstract
     * class from being instantiated.
     */
    public abstract ViewModel binds(DefaultSyncTask vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
