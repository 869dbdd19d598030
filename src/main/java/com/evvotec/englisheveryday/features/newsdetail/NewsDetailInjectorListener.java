/*
 * Calls injectIfNeeded on its host activity as soon as that activity's context becomes available.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


public final class NewsDetailInjectorListener implements OnContextAvailableListener {
  public final Hilt_NewsDetailWebviewActivity host;

  public NewsDetailInjectorListener(Hilt_NewsDetailWebviewActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    host.injectIfNeeded();
  }
}
