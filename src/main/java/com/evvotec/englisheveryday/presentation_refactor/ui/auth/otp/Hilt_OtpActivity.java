/*
 * Wires Hilt injection into this package's BaseActivity for the OTP screen. The constructor
 * registers a HiltInjectionRunner that runs when a context becomes available. componentManager
 * lazily builds one ActivityComponentManager, which serves generatedComponent and the saved-state
 * hooks. The default ViewModel factory is replaced by Hilt's activity factory wrapping the
 * superclass one.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.HiltInjectionRunner;
import unnamed.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OtpActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OtpActivity() {
    addOnContextAvailableListener(new HiltInjectionRunner(this, 8));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second check under the lock together ensure that only one manager
    // is ever created and published.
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
    // The holder receives the default creation extras only when it is invalid. It is not
    // overwritten when it already holds them.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is cleared after super.onDestroy. The method is final, so subclasses cannot skip
    // this step.
    this.componentManager().getSavedStateHandleHolder().clear();
  }
}
