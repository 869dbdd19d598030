/*
 * Base activity that wires Hilt into the screen. It registers injection to run once a context
 * exists and creates its ActivityComponentManager lazily on first use. It routes the default
 * ViewModel factory through Hilt's activity factory and keeps the saved-state handle holder in
 * step with onCreate and onDestroy.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.setting;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;

public abstract class Hilt_SettingUserActivityNew<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() never exposes a half-built
   * manager to another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false; nothing in this class changes it.
   */
  public boolean injected = false;

  public Hilt_SettingUserActivityNew() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new HiltInjectionRunner(this, 14));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are supplied only while the holder is invalid, and only after super.onCreate has run.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared only after the superclass teardown has finished.
    componentManager().getSavedStateHandleHolder().clear();
  }
}
