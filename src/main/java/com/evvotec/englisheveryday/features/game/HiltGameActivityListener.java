/*
 * Passes the game activity's context-available callback on to injectIfNeeded, so Hilt injection is
 * triggered once the activity has a context.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltGameActivityListener implements OnContextAvailableListener {
  public final Hilt_GameActivity activity;

  public HiltGameActivityListener(Hilt_GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
