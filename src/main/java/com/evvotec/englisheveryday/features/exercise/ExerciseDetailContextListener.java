package com.evvotec.englisheveryday.features.exercise;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the context-available callback to injectIfNeeded. The context argument is not used.
 */
public final class ExerciseDetailContextListener implements ActivityInjector {
  public final Hilt_ExerciseDetailActivity activity;

  public ExerciseDetailContextListener(Hilt_ExerciseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
