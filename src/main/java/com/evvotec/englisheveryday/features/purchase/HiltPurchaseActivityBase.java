/*
 * Injects PurchaseActivity through its Hilt activity entry point once the activity's context
 * becomes available. The constructor registers the listener, so it is in place before the context
 * arrives.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltPurchaseActivityBase extends BaseActivity {
  private boolean injected = false;

  HiltPurchaseActivityBase( ) {
    super();
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one pass even if inject is called again after the listener has
    // fired.
    if (!injected) {
      injected = true;
      ((PurchaseActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PurchaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
