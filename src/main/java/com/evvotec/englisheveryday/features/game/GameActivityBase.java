/*
 * Gives the game activity Hilt injection: the constructor registers a context listener, and when
 * the activity receives its context, inject() takes GameActivityEntryPoint from the activity's
 * component and injects this instance as GameActivity.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class GameActivityBase extends BaseActivity {

  private boolean injected = false;

  GameActivityBase() {
    initHiltInternal();
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so later inject() calls return without touching the component.
      injected = true;
      GameActivityEntryPoint enTryPoint =
              ((GameActivityEntryPoint)
                      ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      GameActivity activity = UnsafeCasts.<GameActivity>unsafeCast(this);
      enTryPoint.inject(activity);
    }
  }
}
