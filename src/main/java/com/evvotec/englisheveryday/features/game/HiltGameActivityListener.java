package com.evvotec.englisheveryday.features.game;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the activity's context-available callback to injectIfNeeded.
 */
public final class HiltGameActivityListener implements ActivityInjector {
  public final Hilt_GameActivity activity;

  public HiltGameActivityListener(Hilt_GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
