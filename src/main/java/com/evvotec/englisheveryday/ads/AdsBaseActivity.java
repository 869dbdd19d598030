/*
 * Injection base for FullScreenAdsActivity. It overrides inject, so both its own context listener
 * and the one registered by HiltActivityBase call this version, and its flag turns the second call
 * into a no-op.
 */
package com.evvotec.englisheveryday.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AdsBaseActivity extends BaseActivity {
  private boolean injected = false;

  AdsBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast requires this activity to be a FullScreenAdsActivity.
      injected = true;
      ((FullScreenAdsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFullScreenAdsActivity((FullScreenAdsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
