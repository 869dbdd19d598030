/*
 * Runs Hilt field injection for ChooseLevelVideoActivity as soon as the activity has a context.
 * The constructor registers a context-available listener, and that listener calls inject().
 * inject() casts the activity's component to ChooseLevelVideoInjector and hands it this object. A
 * flag limits injection to one run per instance.
 */
package com.evvotec.englisheveryday.features.video;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class ChooseLevelVideoActivityBase extends BaseActivity {
  /**
   * Stays false until the first inject() call gets past the check, then stays true for the life of
   * the instance.
   */
  private boolean injected = false;

  ChooseLevelVideoActivityBase() {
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
    // The flag is set before the component call, so a nested or later call returns without
    // injecting a second time.
    if (!injected) {
      injected = true;
      ((ChooseLevelVideoInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ChooseLevelVideoActivity>unsafeCast(this));
    }
  }
}
