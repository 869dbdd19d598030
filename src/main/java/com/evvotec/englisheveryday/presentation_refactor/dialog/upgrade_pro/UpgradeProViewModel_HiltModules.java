package com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro;

import unnamed.CloseableViewModel;
import unnamed.ListAdapter2;

public final class UpgradeProViewModel_HiltModules {
  private UpgradeProViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract CloseableViewModel binds(ListAdapter2 vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
