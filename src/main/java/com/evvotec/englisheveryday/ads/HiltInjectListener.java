/*
 * Passes the context-available callback on to its host activity, which then runs its own injection
 * step.
 */
package com.evvotec.englisheveryday.ads;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectListener implements OnContextAvailableListener {

  public final Hilt_FullScreenAdsActivity host;

  public HiltInjectListener(final Hilt_FullScreenAdsActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // injectIfNeeded checks its own flag, so repeated callbacks do nothing extra.
    host.injectIfNeeded();
  }
}
