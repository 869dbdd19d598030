package com.evvotec.englisheveryday.presentation_refactor.ui.mission;

import unnamed.CloseableViewModel;
import unnamed.IdleState;

public final class MissionUiViewModel_HiltModules {
  private MissionUiViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body: it declares IdleState as bound to CloseableViewModel.
     */
    public abstract CloseableViewModel binds(IdleState vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always returns true; the returned value carries no other data.
      return true;
    }
  }
}
