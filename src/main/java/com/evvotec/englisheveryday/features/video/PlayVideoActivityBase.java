/*
 * Gives ActivityPlayVideo Hilt injection once its context is ready. The constructor registers a
 * context listener, and that listener calls inject(). inject() casts the component to
 * ActivityPlayVideoInjector and passes this object as an ActivityPlayVideo. The injected flag
 * limits this to one run.
 */
package com.evvotec.englisheveryday.features.video;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class PlayVideoActivityBase extends BaseActivity {
  private boolean injected = false;

  PlayVideoActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Set first, so any repeat call returns early. The cast below holds only when the concrete
    // object is an ActivityPlayVideo; any other subclass fails with a ClassCastException here.
    if (!injected) {
      injected = true;
      ((ActivityPlayVideoInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityPlayVideo(UnsafeCasts.<ActivityPlayVideo>unsafeCast(this));
    }
  }
}
