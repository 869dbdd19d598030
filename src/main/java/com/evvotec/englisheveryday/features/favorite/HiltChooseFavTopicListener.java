/*
 * Passes the activity's context-available callback on to injectIfNeeded, so injection is triggered
 * as soon as the activity has a context.
 */
package com.evvotec.englisheveryday.features.favorite;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltChooseFavTopicListener implements OnContextAvailableListener {
  public final Hilt_ChooseFavTopicActivity activity;

  public HiltChooseFavTopicListener(Hilt_ChooseFavTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
