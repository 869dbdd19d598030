/*
 * Declares SettingViewModel bindable as a ViewModel, plus a key flag that always returns true; all
 * three classes have only private constructors.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.setting;

import androidx.lifecycle.ViewModel;
import unnamed.SettingViewModel;

public final class SettingUserViewModel_HiltModules {
  private SettingUserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
