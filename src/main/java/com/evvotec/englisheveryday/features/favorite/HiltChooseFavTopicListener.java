package com.evvotec.englisheveryday.features.favorite;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the activity's context-available callback to injectIfNeeded.
 */
public final class HiltChooseFavTopicListener implements ActivityInjector {
  public final Hilt_ChooseFavTopicActivity activity;

  public HiltChooseFavTopicListener(Hilt_ChooseFavTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
