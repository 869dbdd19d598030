package com.evvotec.englisheveryday.features.video.youryoutube;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class ListVideoSubscribedActivityListener implements ActivityInjector {

  public final Hilt_ListVideoSubscribedActivity activity;

  public ListVideoSubscribedActivityListener(Hilt_ListVideoSubscribedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
