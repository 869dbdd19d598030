package com.evvotec.englisheveryday.features.newsdetail;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class NewsDetailInjectorListener implements ActivityInjector {
  public final Hilt_NewsDetailWebviewActivity host;

  /**
   * Holds the activity whose injection is triggered when its context becomes available.
   */
  public NewsDetailInjectorListener(Hilt_NewsDetailWebviewActivity host) {
    this.host = host;
  }

  @Override
  public final void onActivityAvailable(ComponentActivity activity) {
    // Repeated callbacks are harmless, because injectIfNeeded runs only once.
    host.injectIfNeeded();
  }
}
