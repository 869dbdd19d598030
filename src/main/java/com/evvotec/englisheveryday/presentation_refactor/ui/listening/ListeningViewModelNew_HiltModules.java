/*
 * Hilt module holder for ListeningViewModel: BindsModule binds it into the ViewModel type, and
 * KeyModule provides a constant true; both have private constructors, so they cannot be
 * instantiated from outside.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.listening;

import androidx.lifecycle.ViewModel;
import unnamed.ListeningViewModel;

public final class ListeningViewModelNew_HiltModules {
  private ListeningViewModelNew_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body: it declares ListeningViewModel as bound to ViewModel.
     */
    public abstract ViewModel binds(ListeningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
