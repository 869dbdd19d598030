/*
 * Base activity that owns a lazily created activity component manager and routes default
 * view-model creation through Hilt's activity factory. An injection runner is registered at
 * construction and fires when a context becomes available. onCreate seeds the manager's
 * saved-state holder with creation extras, and onDestroy clears that holder.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseActivity;
import app.pager.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.HiltInjectionRunner;

public abstract class Hilt_ChangePasswordActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ChangePasswordActivity() {
    addOnContextAvailableListener(new HiltInjectionRunner(this, 0));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the field is set, and the inner
    // test stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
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
    // Wraps the superclass factory: view models bound in Hilt are built from the component, and
    // any others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; extras are supplied only when the holder reports itself invalid,
    // so a holder that already has them is left as it is.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy; the manager field is never reset, so a later componentManager
    // call returns the same manager.
    componentManager().getSavedStateHandleHolder().clear();
  }
}
