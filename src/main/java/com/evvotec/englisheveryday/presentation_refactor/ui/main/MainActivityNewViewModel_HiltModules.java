/*
 * Registers MainActivityNewViewModel with Hilt's view model lookup. BindsModule is installed in
 * the ViewModelComponent and places the view model into the map marked by @HiltViewModelMap.
 * KeyModule is installed in the ActivityRetainedComponent and adds the view model's key to the
 * matching key set. Private constructors keep the outer class and both module classes from being
 * instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MainActivityNewViewModel.class
)
public final class MainActivityNewViewModel_HiltModules {
  private MainActivityNewViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding, so the instance comes from the view model's own injected
     * constructor and is exposed as a plain ViewModel.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityNewViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
