/*
 * Forwards the activity's context-available event to injectIfNeeded() on the
 * Hilt_ListVideoSubscribedActivity given to the constructor. This is how that base class triggers
 * its one-time injection.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


public final class ListVideoSubscribedActivityListener implements OnContextAvailableListener {

  public final Hilt_ListVideoSubscribedActivity activity;

  public ListVideoSubscribedActivityListener(Hilt_ListVideoSubscribedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
