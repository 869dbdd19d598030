/*
 * Base for the ad activity that runs injection once a context is available and uses a flag to do
 * it at most once.
 */
package com.evvotec.englisheveryday.ads;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_FullScreenAdsActivity extends XActivity {
  public boolean injected = false;

  public Hilt_FullScreenAdsActivity() {
    // Registered in the constructor, so the listener is in place before the context becomes
    // available during creation.
    addOnContextAvailableListener(new HiltInjectListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The component has nothing to inject into this activity; it is only created here.
      HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    }
  }
}
