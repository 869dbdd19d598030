package com.evvotec.englisheveryday.presentation_refactor.ui.readlisten;

import unnamed.CloseableViewModel;
import unnamed.DefaultSyncTask;

public final class TabReadListenViewModel_HiltModules {
  private TabReadListenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DefaultSyncTask as a CloseableViewModel; the private constructor keeps this abstract
     * class from being instantiated.
     */
    public abstract CloseableViewModel binds(DefaultSyncTask vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
