/*
 * Forwards the activity's context-available event to injectIfNeeded() on the
 * Hilt_ListHiddenWordActivity given to the constructor. This is how that base class triggers its
 * one-time injection.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


public final class ListHiddenWordActivityListener implements OnContextAvailableListener {

  public final Hilt_ListHiddenWordActivity activity;

  public ListHiddenWordActivityListener(Hilt_ListHiddenWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
