package com.evvotec.englisheveryday.features.listenandspeak;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class ListenAndSpeakInjectorListener implements ActivityInjector {
  public final Hilt_ListenAndSpeakActivity host;

  /**
   * Holds the activity whose injection is triggered when its context becomes available.
   */
  public ListenAndSpeakInjectorListener(Hilt_ListenAndSpeakActivity host) {
    this.host = host;
  }

  @Override
  public final void onActivityAvailable(ComponentActivity activity) {
    // Repeated callbacks are harmless, because injectIfNeeded runs only once.
    host.injectIfNeeded();
  }
}
