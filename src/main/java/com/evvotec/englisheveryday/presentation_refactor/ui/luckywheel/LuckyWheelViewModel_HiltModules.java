/*
 * Registers LuckyWheelViewModel with Hilt's view model map: one nested module adds its key in the
 * activity-retained component, the other binds the instance in the view model component.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
        topLevelClass = LuckyWheelViewModel.class
)
public final class LuckyWheelViewModel_HiltModules {
  private LuckyWheelViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger exposes the LuckyWheelViewModel parameter as a
     * ViewModel in Hilt's view model map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(LuckyWheelViewModel vm);
  }
}
