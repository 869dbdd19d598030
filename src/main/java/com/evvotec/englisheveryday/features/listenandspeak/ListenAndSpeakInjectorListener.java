/*
 * When the activity's context becomes available, calls injectIfNeeded on the host activity it was
 * created with.
 */
package com.evvotec.englisheveryday.features.listenandspeak;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


public final class ListenAndSpeakInjectorListener implements OnContextAvailableListener {
  public final Hilt_ListenAndSpeakActivity host;

  public ListenAndSpeakInjectorListener(Hilt_ListenAndSpeakActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    host.injectIfNeeded();
  }
}
