package com.evvotec.englisheveryday.ads;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the context-available callback to the host's one-time injection. The activity argument
 * is ignored.
 */
public final class HiltInjectListener implements ActivityInjector {

  public final Hilt_FullScreenAdsActivity host;

  public HiltInjectListener(final Hilt_FullScreenAdsActivity host) {
    this.host = host;
  }

  @Override
  public final void inject(ComponentActivity activity) {
    host.injectIfNeeded();
  }
}
