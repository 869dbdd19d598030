/*
 * Injects ActivityKOLReviewVideoPlayer through its Hilt activity entry point as soon as the
 * activity's context becomes available. The constructor registers the listener, so it is in place
 * before that context arrives.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class KOLReviewVideoPlayerHiltBase extends BaseActivity {
  private boolean injected = false;

  KOLReviewVideoPlayerHiltBase( ) {
    super();
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one pass, even if inject is called again after the context
    // listener has run.
    if (!injected) {
      injected = true;
      ((ActivityKOLReviewVideoPlayerEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ActivityKOLReviewVideoPlayer) UnsafeCasts.unsafeCast(this));
    }
  }
}
