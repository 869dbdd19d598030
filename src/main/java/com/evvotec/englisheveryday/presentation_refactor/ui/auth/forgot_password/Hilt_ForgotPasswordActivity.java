/*
 * Wires Hilt injection into BaseActivity for the forgot-password screen. The constructor registers
 * a HiltInjectionRunner that runs once the activity has a context. componentManager lazily creates
 * one ActivityComponentManager, and generatedComponent and the lifecycle hooks share it. ViewModel
 * creation goes through Hilt's activity factory, which wraps the default factory. onCreate gives
 * the saved-state holder its extras when the holder is invalid, and onDestroy clears the holder.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseActivity;
import app.pager.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.HiltInjectionRunner;

public abstract class Hilt_ForgotPasswordActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForgotPasswordActivity() {
    addOnContextAvailableListener(new HiltInjectionRunner(this, 2));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. Because the field is volatile, later calls skip the lock
    // once a manager exists. The second null check inside the lock stops two racing threads from
    // each creating a separate manager.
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
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.componentManager().getSavedStateHandleHolder().clear();
  }
}
