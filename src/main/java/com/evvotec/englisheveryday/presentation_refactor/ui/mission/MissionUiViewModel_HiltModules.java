/*
 * Hilt module holder for IdleState: BindsModule binds it into the ViewModel type, and KeyModule
 * provides a constant true; neither class can be instantiated from outside.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.mission;

import androidx.lifecycle.ViewModel;
import unnamed.IdleState;

public final class MissionUiViewModel_HiltModules {
  private MissionUiViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body: it declares IdleState as bound to ViewModel.
     */
    public abstract ViewModel binds(IdleState vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
