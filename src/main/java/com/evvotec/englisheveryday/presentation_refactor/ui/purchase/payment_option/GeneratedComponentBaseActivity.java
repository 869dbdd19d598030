/*
 * Sets up Hilt injection for PaymentOptionActivity. The constructor registers a context-available
 * listener that calls injectActivity, so injection happens once a context exists. The component
 * manager is created lazily and is shared by injection, generatedComponent and the saved-state
 * holder. onCreate fills that holder with the default view-model creation extras when it is
 * invalid, and onDestroy clears it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity;
import app.pager.BaseViewModel;
import androidx.activity.contextaware.OnContextAvailableListener;


/**
 * Base activity that creates the Hilt component for {@link PaymentOptionActivity} and injects it
 * once a context is available.
 */
public abstract class GeneratedComponentBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injectActivity so that a repeated context-available callback does not inject the
   * activity a second time.
   */
  private boolean injected = false;

  GeneratedComponentBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only an application that holds a generated component can supply the holder; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer read avoids taking the lock once the manager exists, and
    // the inner check stops two threads from each creating a separate manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ActivityComponentManager} for the activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the inject call, so any later call returns without injecting.
      injected = true;
      ((PaymentOptionInjector) generatedComponent()).inject(UnsafeCasts.<PaymentOptionActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, so view models requested here can
    // receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
