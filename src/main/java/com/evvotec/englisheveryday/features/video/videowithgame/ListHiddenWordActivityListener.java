package com.evvotec.englisheveryday.features.video.videowithgame;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class ListHiddenWordActivityListener implements ActivityInjector {

  public final Hilt_ListHiddenWordActivity activity;

  public ListHiddenWordActivityListener(Hilt_ListHiddenWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
