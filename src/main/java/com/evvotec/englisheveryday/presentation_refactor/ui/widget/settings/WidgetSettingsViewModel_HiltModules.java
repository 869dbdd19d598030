/*
 * Declares WidgetSettingsViewModel as a ViewModel binding plus a key flag; binds has no body and
 * KeyModule.provide always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.widget.settings;

import androidx.lifecycle.ViewModel;
import unnamed.WidgetSettingsViewModel;

public final class WidgetSettingsViewModel_HiltModules {
  private WidgetSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WidgetSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
