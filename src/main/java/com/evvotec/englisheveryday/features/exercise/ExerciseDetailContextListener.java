/*
 * Runs Hilt injection for the exercise detail activity once its context becomes available by
 * asking the activity to inject itself if needed.
 */
package com.evvotec.englisheveryday.features.exercise;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ExerciseDetailContextListener implements OnContextAvailableListener {
  public final Hilt_ExerciseDetailActivity activity;

  public ExerciseDetailContextListener(Hilt_ExerciseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
