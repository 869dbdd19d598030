/*
 * Base for the QR payment screen that ties dependency injection to the activity lifecycle. A
 * context-available listener added in the constructor calls inject() before onCreate runs.
 * inject() casts the activity component to the injector and passes this activity to it. Every path
 * reaches one lazily created component manager. The same manager supplies the ViewModel factory
 * and the saved-state holder, which onCreate fills and onDestroy clears.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment;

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

public abstract class Hilt_QrPaymentActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
  /**
   * Lazily assigned under componentManagerLock. volatile publishes the finished object to other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flag checked and set by inject() so fields are injected a single time.
   */
  public boolean injected = false;

  public Hilt_QrPaymentActivity() {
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
    // The second null test inside the lock keeps two racing callers from creating two managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity_GeneratedInjector) generatedComponent()).injectQrPaymentActivity(UnsafeCasts.<com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are set only when the holder reports invalid, so an existing valid holder keeps its
    // state.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  /**
   * Unlike the payment option base, this method is not final. A subclass overriding it must call
   * super so the holder is still cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }
}
