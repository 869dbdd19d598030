/*
 * Hilt base for the onboarding chat activity. It lazily creates one ActivityComponentManager,
 * exposes its generated component, and routes default view-model creation through Hilt's activity
 * factory. Member injection runs from a context-available listener registered in the constructor,
 * which calls inject(); the injected flag makes later calls do nothing. The saved-state handle
 * holder gets its extras in onCreate when it is invalid and is cleared in onDestroy.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;
import unnamed.OnboardingChatActivityInjector;

public abstract class Hilt_OnboardingChatActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnboardingChatActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so concurrent first calls create only one
    // manager; the field is volatile, so the unlocked read sees a fully published object.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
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
    componentManager().getSavedStateHandleHolder().clear();
  }

  /** Injects the activity's members once, through its injector on the activity component. */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call made while injection is running returns at once
      // instead of injecting twice.
      injected = true;
      ((OnboardingChatActivityInjector) generatedComponent()).injectOnboardingChatActivity(UnsafeCasts.<OnboardingChatActivity>unsafeCast(this));
    }
  }
}
