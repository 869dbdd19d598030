/*
 * Base for the payment option screen that hooks dependency injection into the activity lifecycle.
 * The constructor registers a listener so that inject() runs once a context is available, before
 * onCreate. inject() asks the activity component for the injector and hands it this instance.
 * generatedComponent(), the ViewModel factory and the saved-state holder all go through
 * componentManager(), so they share one manager per activity. onCreate fills the holder's extras
 * when it is invalid, and onDestroy clears them.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class Hilt_PaymentOptionActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(). It is volatile so a thread that reads a non-null
   * value also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body only the first time, even if it is called more than once.
   */
  public boolean injected = false;

  public Hilt_PaymentOptionActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists. The inner
    // test stops two threads that both saw null from each building a manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels created for this activity can receive their
    // injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity_GeneratedInjector) generatedComponent()).injectPaymentOptionActivity(UnsafeCasts.<com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity>unsafeCast(this));
    }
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
}
