/*
 * Wires Hilt into BaseActivity for the login screen. A HiltInjectionRunner is registered in the
 * constructor and runs when the context becomes available. A single lazily created
 * ActivityComponentManager backs generatedComponent and the saved-state handling. The default
 * ViewModel factory is wrapped by Hilt's activity factory so that injected ViewModels can be
 * created.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseActivity;
import app.pager.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.HiltInjectionRunner;

public abstract class Hilt_LoginActivityNew<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivityNew() {
    addOnContextAvailableListener(new HiltInjectionRunner(this, 4));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The null check runs again under the lock, so concurrent first calls still end up with one
    // shared manager.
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
    // Extras are written only while the holder is invalid, so a holder that already has them keeps
    // them. onDestroy clears the holder after super.onDestroy has run.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.componentManager().getSavedStateHandleHolder().clear();
  }
}
